// Stand-in for the ad SDK: a web view event listener
package ads.client;

public class WebViewEventListener {
    public WebViewEventListener(AdWebView view, int kind) {
    }
}
