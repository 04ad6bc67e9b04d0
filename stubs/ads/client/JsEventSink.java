// Stand-in for the ad SDK: a JS event sink
package ads.client;

import org.json.JSONObject;

public interface JsEventSink {
    void dispatchJsEvent(String name, JSONObject data);
}
