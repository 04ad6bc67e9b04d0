// Stand-in for the ad SDK: a stream source factory
package ads.client;

public interface StreamSourceFactory {
    StreamSource createStreamSource();
}
