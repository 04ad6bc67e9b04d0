// Stand-in for the ad SDK: work queue
package ads.client;

import java.util.concurrent.Executor;

public class WorkQueue {
    public Executor executor;

    public void process() {
    }
}
