// Stand-in for the ad SDK: set of open listeners
package ads.client;

public interface OpenListenerSet {
}
