// Stand-in for the ad SDK: a handle on a mediation adapter listener
package ads.client;

public class AdapterListenerHandle {
    public AdapterListenerHandle(MediationAdapterListener listener) {
    }
}
