// Stand-in for the ad SDK: an event callback of the view tracker
package ads.client;

public class TrackerEventCallback {
    public TrackerEventCallback(ActiveViewTracker tracker) {
    }
}
