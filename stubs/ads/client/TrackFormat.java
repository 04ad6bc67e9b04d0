// Stand-in for the ad SDK: a track format
package ads.client;

import java.util.List;

public class TrackFormat {
    public String mimeType;
    public int selectionFlags;
    public String language;
    public int channel;
    public List<byte[]> initData;

    public TrackFormat(TrackFormatBuilder builder) {
    }
}
