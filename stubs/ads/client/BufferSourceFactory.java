// Stand-in for the ad SDK: a buffer source factory
package ads.client;

public interface BufferSourceFactory {
    BufferSource createBufferSource();
}
