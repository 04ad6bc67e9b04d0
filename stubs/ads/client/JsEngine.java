// Stand-in for the ad SDK: a JS engine
package ads.client;

public class JsEngine {
    public void markDestroyable() {
    }
}
