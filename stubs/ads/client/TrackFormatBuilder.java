// Stand-in for the ad SDK: a track format builder
package ads.client;

import java.util.List;

public class TrackFormatBuilder {
    public String id;
    public String mimeType;
    public int selectionFlags;
    public String language;
    public int channel;
    public List<byte[]> initData;
}
