// Stand-in for the ad SDK: an interstitial shower
package ads.client;

import android.content.Context;

public interface InterstitialShower {
    void showInterstitial(boolean immersive, Context context, AdEventListenerSet listeners) throws AdShowException;
}
