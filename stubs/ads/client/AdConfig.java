// Stand-in for the ad SDK: ad config
package ads.client;

public class AdConfig {
}
