// Stand-in for the ad SDK: a JS event target
package ads.client;

public interface JsEventTarget extends JsEventSink {
    void addMessageHandler(String name, MessageHandler handler);
}
