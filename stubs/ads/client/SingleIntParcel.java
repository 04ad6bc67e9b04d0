// Stand-in for the ad SDK: one-int parcel
package ads.client;

public class SingleIntParcel {
    public SingleIntParcel(int value) {
    }
}
