// Stand-in for the ad SDK: stream source settings
package ads.client;

public class StreamSourceConfig {
    public static int bufferSize;
}
