// Stand-in for the ad SDK: inner options parcel
package ads.client;

import android.os.Parcelable;

public class InnerOptionsParcel {
    public static Parcelable.Creator<InnerOptionsParcel> CREATOR;
}
