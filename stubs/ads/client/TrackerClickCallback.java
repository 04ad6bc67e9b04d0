// Stand-in for the ad SDK: a click callback of the view tracker
package ads.client;

public class TrackerClickCallback {
    public TrackerClickCallback(ActiveViewTracker tracker) {
    }
}
