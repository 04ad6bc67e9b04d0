// Stand-in for the ad SDK: a JS bridge
package ads.client;

import java.util.Map;

public interface JsBridge {
    void send(String name, Map message);
}
