// Stand-in for the ad SDK: the default transport factory
package ads.client;

public class DefaultTransportFactory implements TransportFactory {
    public Object listener;

    @Override
    public Transport createTransport() {
        return null;
    }
}
