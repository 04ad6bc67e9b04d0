// Stand-in for the ad SDK: a remote descriptor
package ads.client;

import android.os.RemoteException;

public interface RemoteDescriptor {
    String getDescription() throws RemoteException;
}
