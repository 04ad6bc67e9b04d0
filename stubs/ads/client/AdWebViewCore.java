// Stand-in for the ad SDK: the web view inside an ad web view
package ads.client;

public class AdWebViewCore {
    public void loadContent(String url, String html, Object extra) {
    }

    public void registerHandler(String path, Object handler) {
    }
}
