// Stand-in for the ad SDK: an overlay callback of the view tracker
package ads.client;

public class TrackerOverlayCallback {
    public TrackerOverlayCallback(ActiveViewTracker tracker) {
    }
}
