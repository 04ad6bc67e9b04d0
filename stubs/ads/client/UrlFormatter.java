// Stand-in for the ad SDK: URL formatter
package ads.client;

import java.util.Map;

public class UrlFormatter {
    public String format(Map<String, String> params) {
        return null;
    }
}
