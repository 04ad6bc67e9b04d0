// Stand-in for the ad SDK: a listener of ad events and state
package ads.client;

public interface CombinedAdListener extends AdEventListener, AdStateListener {
}
