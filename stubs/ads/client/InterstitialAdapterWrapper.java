// Stand-in for the ad SDK: a wrapped interstitial adapter
package ads.client;

public class InterstitialAdapterWrapper {
    public InterstitialAdapter delegate;

    public void setImmersiveMode(boolean immersive) {
    }
}
