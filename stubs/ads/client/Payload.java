// Stand-in for the ad SDK: payload parcel
package ads.client;

public class Payload {
    public Payload(int value, byte[] bytes) {
    }
}
