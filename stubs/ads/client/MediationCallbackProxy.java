// Stand-in for the ad SDK: a mediation callback proxy
package ads.client;

import android.os.RemoteException;

public interface MediationCallbackProxy {
    void reportFailureMessage(String message) throws RemoteException;

    void reportLoaded(MediationAdWrapper ad) throws RemoteException;

    void reportFailure(Object error) throws RemoteException;
}
