// Stand-in for the ad SDK: a flush task
package ads.client;

public class FlushTask implements Runnable {
    public FlushTask(ResultCallback callback) {
    }

    @Override
    public void run() {
    }
}
