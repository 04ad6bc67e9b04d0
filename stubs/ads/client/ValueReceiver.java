// Stand-in for the ad SDK: a value receiver
package ads.client;

public interface ValueReceiver {
    void onEngineLoaded(Object value);
}
