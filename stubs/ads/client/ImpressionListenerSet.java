// Stand-in for the ad SDK: set of impression listeners
package ads.client;

public interface ImpressionListenerSet {
}
