// Stand-in for the ad SDK: a mediation result
package ads.client;

public class MediationAdResult {
    public MediationAdResult(MediationListener listener) {
    }
}
