// Stand-in for the ad SDK: a wrapped mediation ad
package ads.client;

import mediation.MediationAd;

public class MediationAdWrapper {
    public MediationAdWrapper(MediationAd ad) {
    }
}
