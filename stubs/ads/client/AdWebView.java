// Stand-in for the ad SDK: ad web view
package ads.client;

import java.util.Map;

public interface AdWebView {
    default void dispatchEvent(String event, Map<String, ?> params) {
    }
}
