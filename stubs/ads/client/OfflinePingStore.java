// Stand-in for the ad SDK: an offline ping store
package ads.client;

import android.content.Context;

public class OfflinePingStore {
    public Context context;
}
