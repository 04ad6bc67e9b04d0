// Stand-in for the ad SDK: a mediation result
package ads.client;

public class MediationViewResult {
    public MediationViewResult(MediationListener listener) {
    }
}
