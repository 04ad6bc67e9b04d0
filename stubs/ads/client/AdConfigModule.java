// Stand-in for the ad SDK: module holding the ad config
package ads.client;

public class AdConfigModule {
    public AdConfig adConfig;
}
