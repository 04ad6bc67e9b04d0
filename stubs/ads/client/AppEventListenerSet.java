// Stand-in for the ad SDK: set of app event listeners
package ads.client;

public interface AppEventListenerSet {
}
