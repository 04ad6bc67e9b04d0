// Stand-in for the ad SDK: a JS engine handle
package ads.client;

public class JsEngineHandle {
}
