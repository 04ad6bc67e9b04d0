// Stand-in for the ad SDK: set of reward listeners
package ads.client;

public interface RewardListenerSet {
}
