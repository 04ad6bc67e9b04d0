// Stand-in for the ad SDK: a stream source
package ads.client;

public interface StreamSource {
}
