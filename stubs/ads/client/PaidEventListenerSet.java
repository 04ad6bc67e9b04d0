// Stand-in for the ad SDK: set of paid event listeners
package ads.client;

public interface PaidEventListenerSet {
}
