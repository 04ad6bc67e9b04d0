// Stand-in for the ad SDK: adapter initialization callback
package ads.client;

public interface AdapterInitializationCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
