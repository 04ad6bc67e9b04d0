// Stand-in for the ad SDK: player handler wrapper
package ads.client;

public class HandlerProxy {
    public void sendEmptyMessage(int what) {
    }
}
