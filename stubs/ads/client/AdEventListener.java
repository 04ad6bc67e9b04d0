// Stand-in for the ad SDK: an ad event listener
package ads.client;

public interface AdEventListener {
}
