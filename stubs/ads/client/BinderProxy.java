// Stand-in for the ad SDK: base of the SDK binder proxies
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxy {
    public BinderProxy(IBinder remote, String descriptor) {
    }

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public Parcel transactAndReadReply(int code, Parcel data) {
        return Parcel.obtain();
    }
}
