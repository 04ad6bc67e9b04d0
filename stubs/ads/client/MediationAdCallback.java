// Stand-in for the ad SDK: a mediation ad callback
package ads.client;

import android.os.RemoteException;
import wrapper.WrappedObject;

public interface MediationAdCallback {
    void onFailureMessage(String message) throws RemoteException;

    void onViewLoaded(WrappedObject<?> view) throws RemoteException;

    void onFailureError(Object error) throws RemoteException;
}
