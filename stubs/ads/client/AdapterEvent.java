// Stand-in for the ad SDK: adapter event
package ads.client;

public class AdapterEvent {
    public AdapterEvent(String adapterName, int state) {
    }
}
