// Stand-in for the ad SDK: set of video listeners
package ads.client;

public interface VideoListenerSet {
}
