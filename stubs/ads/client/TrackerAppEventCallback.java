// Stand-in for the ad SDK: an app event callback of the view tracker
package ads.client;

public class TrackerAppEventCallback {
    public TrackerAppEventCallback(ActiveViewTracker tracker) {
    }
}
