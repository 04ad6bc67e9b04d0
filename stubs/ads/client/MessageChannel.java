// Stand-in for the ad SDK: a message channel
package ads.client;

import android.os.Bundle;

public interface MessageChannel {
    void send(String name, String value, Bundle bundle);
}
