// Stand-in for the ad SDK: settable result future
package ads.client;

public class ResultFuture<T> extends PendingResult<T> {
    public void set(Object value) {
    }

    public void fail(Throwable error) {
    }
}
