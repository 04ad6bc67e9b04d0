// Stand-in for the ad SDK: a stream source after fixed bytes
package ads.client;

public class PrefixedStreamSource implements StreamSource {
    public PrefixedStreamSource(ByteArraySource prefix, int length, StreamSource source) {
    }
}
