// Stand-in for the ad SDK: set of ad event listeners
package ads.client;

public interface AdEventListenerSet {
}
