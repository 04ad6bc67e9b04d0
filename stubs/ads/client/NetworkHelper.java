// Stand-in for the ad SDK: a network helper
package ads.client;

public class NetworkHelper {
    public ViewTracker viewTracker;
}
