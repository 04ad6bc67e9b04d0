/*
 * Binder stub that unpacks incoming calls for a listener of ad inspector closing and passes them
 * to the subclass's onAdInspectorClosed.
 */
package ads.client;

import android.os.Parcel;

public abstract class AdInspectorClosedListenerStub extends BinderStub implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override // ads.BinderStub
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Only code 1 is handled. Any other code returns false without reading the parcel or
        // writing a reply.
        if (code != 1) {
            return false;
        }
        onAdInspectorClosed(ParcelHelper.readTypedObject(parcel, AdErrorInfo.CREATOR));
        reply.writeNoException();
        return true;
    }
}
