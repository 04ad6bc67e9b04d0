// Stand-in for the ad SDK: a mediation listener
package ads.client;

import android.os.RemoteException;

public interface MediationListener {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoadWithError(Object error) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;
}
