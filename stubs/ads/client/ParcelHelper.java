// Stand-in for the ad SDK: binder parcel helpers
package ads.client;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static ClassLoader CLASS_LOADER;

    public static void writeInterface(Parcel parcel, IInterface value) {
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return null;
    }
}
