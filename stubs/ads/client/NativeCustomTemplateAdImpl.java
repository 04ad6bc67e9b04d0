// Stand-in for the ad SDK: native custom template ad implementation
package ads.client;

import android.content.Context;
import dynamic.WrappedObject;

public class NativeCustomTemplateAdImpl extends NativeCustomTemplateAdStub {
    public NativeAdAssets assets;
    public NativeAdPresenter presenter;
    public Object adSource;
    public Context context;

    public void performClick(String assetName) {
    }

    public void recordImpression() {
    }

    public boolean renderInView(WrappedObject view) {
        return false;
    }

    public void onUserAction() {
    }
}
