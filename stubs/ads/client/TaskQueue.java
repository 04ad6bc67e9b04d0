// Stand-in for the ad SDK: task queue
package ads.client;

public class TaskQueue {
    public java.util.concurrent.Executor executor;
}
