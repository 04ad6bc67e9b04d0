// Stand-in for the ad SDK: a readable byte buffer
package ads.client;

public class ParsableBytes {
    public int bytesLeft() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public int readUnsignedByte() {
        return 0;
    }
}
