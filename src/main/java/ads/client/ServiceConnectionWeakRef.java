/*
 * Service connection that reaches its holder only through a weak reference, so the connection does
 * not keep the holder reachable. On disconnect it clears the holder's session and client.
 */
package ads.client;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

import connection.ServiceConnectionBase;

public final class ServiceConnectionWeakRef extends ServiceConnectionBase {

    public final WeakReference<ServiceSessionHolder> serviceRef;

    public ServiceConnectionWeakRef(ServiceSessionHolder holder, byte[] tag) {

        serviceRef = new WeakReference(holder);
    }



    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceSessionHolder holder;
        WeakReference<ServiceSessionHolder> weakReference = this.serviceRef;
        // Does nothing when the holder has already been garbage-collected.
        if (weakReference != null && (holder = weakReference.get()) != null) {
            holder.session = null;
            holder.client = null;
        }
    }
}
