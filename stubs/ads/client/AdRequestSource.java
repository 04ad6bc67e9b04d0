// Stand-in for the ad SDK: ad request source
package ads.client;

public class AdRequestSource {
}
