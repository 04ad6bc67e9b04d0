// Stand-in for the ad SDK: buffer source settings
package ads.client;

public class BufferSourceConfig {
    public static int bufferSize;
}
