// Stand-in for the ad SDK: set of click listeners
package ads.client;

public interface ClickListenerSet {
}
