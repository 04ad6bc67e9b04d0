// Stand-in for the ad SDK: a task reporting decoder counters or an error
package tasks;

public class CountersTask implements Runnable {
    public CountersTask(Object relay, Object value) {
    }

    public CountersTask(Object relay, Object value, Object unused) {
    }

    @Override
    public void run() {
    }
}
