// Stand-in for the ad SDK: an interstitial adapter
package ads.client;

import wrapping.ValueWrapper;

public interface InterstitialAdapter {
    void show();

    void showWithContext(ValueWrapper<?> context);
}
