// Stand-in for the ad SDK: the ad web view
package ads.client;

public class AdWebViewImpl implements AdWebView {
    public AdWebViewCore webView;

    public AdWebViewClient getWebViewClient() {
        return null;
    }

    public void setOnTouchListener(Object listener) {
    }

    public void setOnClickListener(Object listener) {
    }
}
