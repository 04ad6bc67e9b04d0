// Stand-in for the ad SDK: a click listener of the view tracker
package ads.client;

public class TrackerClickListener {
    public TrackerClickListener(ActiveViewTracker tracker) {
    }
}
