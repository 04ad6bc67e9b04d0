// Stand-in for the ad SDK: service connection
package connection;

import android.content.ComponentName;

public abstract class ServiceConnectionBase {
    public abstract void onServiceDisconnected(ComponentName name);
}
