// Stand-in for the ad SDK: SafeParcel reader
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelReader {
    /**
     * Reads nothing and returns 0, whereas SafeParcelReader returns the object's end position.
     */
    public static int validateObjectHeader(Parcel parcel) {
        return 0;
    }

    public static int readInt(Parcel parcel, int header) {
        return 0;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return false;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return null;
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return null;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
    }
}
