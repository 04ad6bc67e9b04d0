// Stand-in for the ad SDK: options parcel
package ads.client;

public class OptionsParcel {
    public OptionsParcel(int field1, boolean field2, int field3, boolean field4, int field5, InnerOptionsParcel field6, boolean field7, int field8) {
    }
}
