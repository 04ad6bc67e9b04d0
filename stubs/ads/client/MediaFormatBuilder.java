// Stand-in for the ad SDK: a media format builder
package ads.client;

import java.util.List;

public class MediaFormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
