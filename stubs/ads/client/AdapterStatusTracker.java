// Stand-in for the ad SDK: adapter status tracker
package ads.client;

public class AdapterStatusTracker {
    public void onAdapterReady(String adapterName) {
    }

    public void onAdapterFailed(String adapterName, String reason) {
    }
}
