// Stand-in for the ad SDK: signals service
package ads.client;

import android.os.RemoteException;

public interface SignalsService {
    void requestSignals(Object request, SignalsResponseCallback callback) throws RemoteException;
}
