// Stand-in for the ad SDK: a work scheduler
package adsutil;

import android.os.RemoteException;
import wrapper.WrappedObject;

public interface WorkScheduler {
    void scheduleOfflinePingSender(WrappedObject<?> context) throws RemoteException;
}
