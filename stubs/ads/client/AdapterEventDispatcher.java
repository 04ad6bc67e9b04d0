// Stand-in for the ad SDK: adapter event dispatcher
package ads.client;

public class AdapterEventDispatcher {
    public void dispatch(AdapterEvent event) {
    }

    public void reportFailure(String adapterName, String reason) {
    }
}
