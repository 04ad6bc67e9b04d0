// Stand-in for the ad SDK: a broadcast helper
package ads.client;

import android.os.Handler;

public class BroadcastHelper {
    public BroadcastHelper(Object owner, Handler handler, BroadcastListener listener) {
    }
}
