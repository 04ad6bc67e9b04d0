// Stand-in for the ad SDK: a loader that runs steps in order
package ads.client;

import java.util.concurrent.Executor;

public class SequentialLoader {
    public Executor executor;

    public static void release(SequentialLoader loader) {
    }
}
