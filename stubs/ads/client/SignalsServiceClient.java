// Stand-in for the ad SDK: signals service client
package ads.client;

import android.content.Context;
import android.os.Looper;

public class SignalsServiceClient {
    public SignalsServiceClient(Context context, Looper looper, RemoteSignalsTask callbacks, RemoteSignalsTask failureListener) {
    }

    public SignalsService getService() {
        return null;
    }
}
