// Stand-in for the ad SDK: remote signals task
package ads.client;

import android.os.Bundle;

public abstract class RemoteSignalsTask {
    public SignalsServiceClient client;
    public final Object lock = new Object();
    public boolean connected;
    public Object request;
    public ResultFuture result;

    public abstract void onConnected(Bundle bundle);
}
