// Stand-in for the ad SDK: a factory of transports
package ads.client;

public interface TransportFactory {
    Transport createTransport();
}
