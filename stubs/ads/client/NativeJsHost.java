// Stand-in for the ad SDK: a host of native JS
package ads.client;

public class NativeJsHost {
    public JsBridge bridge;
}
