// Stand-in for the ad SDK: a mediation adapter's listener
package ads.client;

import android.os.RemoteException;

public interface MediationAdapterListener {
    void onAdLoaded() throws RemoteException;

    void onAdFailedWithError(Object error) throws RemoteException;

    void onAdFailedWithMessage(int code, String message) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;
}
