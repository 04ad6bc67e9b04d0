// Stand-in for the ad SDK: native ad presenter
package ads.client;

import android.view.View;

public class NativeAdPresenter {
    public PresenterState state;

    public void destroy() {
    }

    public void registerView(View view) {
    }
}
