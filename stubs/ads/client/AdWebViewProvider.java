// Stand-in for the ad SDK: an ad web view provider
package ads.client;

public class AdWebViewProvider {
}
