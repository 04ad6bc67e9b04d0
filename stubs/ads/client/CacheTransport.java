// Stand-in for the ad SDK: a caching transport
package ads.client;

public class CacheTransport implements Transport {
    public CacheTransport(Object cache, Transport upstream, int flags, long limit, PlayerConfig config, PlayerSupport support) {
    }
}
