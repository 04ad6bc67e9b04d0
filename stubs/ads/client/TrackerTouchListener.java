// Stand-in for the ad SDK: a touch listener of the view tracker
package ads.client;

public class TrackerTouchListener {
    public TrackerTouchListener(ActiveViewTracker tracker) {
    }
}
