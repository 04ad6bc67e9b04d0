// Stand-in for the ad SDK: a request listener
package ads.client;

public interface RequestListener {
    void onRequestFailed(PendingRequest request, Throwable error);

    void onRequestCompleted(PendingRequest request);
}
