// Stand-in for the ad SDK: set of load listeners
package ads.client;

public interface LoadListenerSet {
}
