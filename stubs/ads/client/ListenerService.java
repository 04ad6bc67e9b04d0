// Stand-in for the ad SDK: a listener service
package ads.client;

public interface ListenerService {
    void registerListener(RelayListener listener);
}
