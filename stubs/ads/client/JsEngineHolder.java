// Stand-in for the ad SDK: a holder of the JS engine
package ads.client;

public class JsEngineHolder {
    public final Object lock = new Object();
    public int loadState;
    public JsEngine activeEngine;
}
