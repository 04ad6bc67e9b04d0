// Stand-in for the ad SDK: an ad web view client
package ads.client;

public interface AdWebViewClient {
}
