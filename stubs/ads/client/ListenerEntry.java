// Stand-in for the ad SDK: a listener with its executor
package ads.client;

import java.util.concurrent.Executor;

public class ListenerEntry<T> {
    public ListenerEntry(T listener, Executor executor) {
    }
}
