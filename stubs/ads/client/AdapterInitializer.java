// Stand-in for the ad SDK: adapter initializer
package ads.client;

public class AdapterInitializer {
    public AdapterStatusTracker statusTracker;
    public AdapterEventDispatcher eventDispatcher;

    public static void recordStatus(AdapterInitializer initializer, String adapterName, boolean ready, String description, int latency) {
    }
}
