/*
 * Listener that discards every InspectorResult delivered to onSignalReceived.
 */
package ads.client;

public final class EmptyCallback extends AdInspectorClosedListenerStub {

    @Override
    public final void onSignalReceived(InspectorResult result) {
    }

}
