// Stand-in for the ad SDK: ad error parcel
package ads.client;

import android.os.Parcelable;

public class AdErrorInfo {
    public static Parcelable.Creator<AdErrorInfo> CREATOR;
}
