// Stand-in for the ad SDK: a listener that completes a future
package ads.client;

public class FutureResolvingListener {
    public FutureResolvingListener(ResultFuture future, int kind) {
    }
}
