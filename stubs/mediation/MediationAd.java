// Stand-in for the ad SDK: a mediation ad
package mediation;

import android.view.View;

public interface MediationAd {
    View getView();
}
