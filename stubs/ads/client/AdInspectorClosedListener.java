// Stand-in for the ad SDK: ad inspector closed listener
package ads.client;

public interface AdInspectorClosedListener {
    void onSignalReceived(InspectorResult result);

    default void onAdInspectorClosed(AdErrorInfo error) {
    }
}
