// Stand-in for the ad SDK: a data transport
package ads.client;

public interface Transport {
}
