// Stand-in for the ad SDK: a task reporting decoder initialisation
package ads.client;

public class InitTask implements Runnable {
    public InitTask(AdEventRelay relay, String name, long timestamp, long duration) {
    }

    public InitTask(AdEventRelay relay, String name, long timestamp, long duration, Object unused) {
    }

    @Override
    public void run() {
    }
}
