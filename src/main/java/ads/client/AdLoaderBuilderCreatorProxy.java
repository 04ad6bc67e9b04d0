/*
 * Client-side binder proxy that asks a remote creator for a new ad loader builder and returns the
 * binder it gets back.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.WrappedObject;

public final class AdLoaderBuilderCreatorProxy extends BinderProxy {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    public final IBinder newAdLoaderBuilder(WrappedObject context, String str, AdapterCreator adapterCreator, int version) {
        // Arguments are written in the order the remote side reads them: context wrapper, string,
        // adapter creator, then an integer.
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        data.writeString(str);
        ParcelHelper.writeInterface(data, adapterCreator);
        // a fixed value is written; the version parameter is not used
        data.writeInt(212104000);
        Parcel reply = transactAndReadReply(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled only after the strong binder has been read out of it.
        reply.recycle();
        return readStrongBinder;
    }
}
