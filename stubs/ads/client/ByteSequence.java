// Stand-in for the ad SDK: protobuf byte string
package ads.client;

public class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence();
}
