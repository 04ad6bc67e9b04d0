// Stand-in for the ad SDK: a task carrying a timestamp
package ads.client;

public class TimedTask implements Runnable {
    public TimedTask(AdEventRelay relay, Object value, long elapsed) {
    }

    @Override
    public void run() {
    }
}
