// Stand-in for the ad SDK: a callback for an asynchronous result (each implementer overrides its own pair)
package ads.client;

public interface ResultCallback {
    default void dispatch(Object result) {
    }

    default void onError(Throwable error) {
    }

    default void dispatchEvent(Object result) {
    }

    default void reportFailure(Throwable error) {
    }
}
