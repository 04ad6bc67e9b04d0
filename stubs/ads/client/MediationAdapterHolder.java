// Stand-in for the ad SDK: a holder of a mediation adapter
package ads.client;

import android.view.View;
import mediation.MediationAd;

public class MediationAdapterHolder {
    public Object adapter;
    public MediationAd loadedAd;
    public View adView;
}
