// Stand-in for the ad SDK: a caption reader
package captions;

import ads.client.ParsableBytes;

public class CaptionReader {
    public static void consume(long timeUs, ParsableBytes data, Object[] outputs) {
    }
}
