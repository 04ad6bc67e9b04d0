// Stand-in for the ad SDK: a transport bound to a context
package ads.client;

import android.content.Context;

public class ContextTransport implements Transport {
    public ContextTransport(Context context, Transport upstream) {
    }
}
