// Stand-in for the ad SDK: a message target
package ads.client;

import java.util.Map;

public interface MessageTarget {
    void sendMessage(String name, Map message);
}
