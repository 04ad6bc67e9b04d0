// Stand-in for the ad SDK: a buffer source after fixed bytes
package ads.client;

public class PrefixedBufferSource implements BufferSource {
    public PrefixedBufferSource(ByteArrayBuffer prefix, int length, BufferSource source) {
    }
}
