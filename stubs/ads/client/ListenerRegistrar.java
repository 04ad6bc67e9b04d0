// Stand-in for the ad SDK: a registrar of a listener
package ads.client;

public interface ListenerRegistrar {
    void registerListener();
}
