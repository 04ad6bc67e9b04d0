// Stand-in for the ad SDK: a source over a byte array
package ads.client;

public class ByteArraySource {
    public ByteArraySource(byte[] data) {
    }
}
