// Stand-in for the ad SDK: an ad state listener
package ads.client;

public interface AdStateListener {
}
