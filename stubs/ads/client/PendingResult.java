// Stand-in for the ad SDK: a pending result
package ads.client;

import java.util.concurrent.Executor;

public class PendingResult<T> {
    public void addListener(Runnable listener, Executor executor) {
    }
}
