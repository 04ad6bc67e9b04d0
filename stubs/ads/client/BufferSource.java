// Stand-in for the ad SDK: a buffer source
package ads.client;

public interface BufferSource {
}
