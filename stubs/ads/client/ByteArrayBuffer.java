// Stand-in for the ad SDK: a buffer over a byte array
package ads.client;

public class ByteArrayBuffer<T> {
    public ByteArrayBuffer(byte[] data) {
    }
}
