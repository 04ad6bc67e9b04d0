// Stand-in for the ad SDK: a handler of active view units
package ads.client;

public class ActiveViewUnitHandler {
    public ActiveViewUnitHandler(ActiveViewTracker tracker, AdWebView view) {
    }
}
