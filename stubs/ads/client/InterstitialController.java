// Stand-in for the ad SDK: an interstitial controller
package ads.client;

public class InterstitialController {
    public Object config;
}
