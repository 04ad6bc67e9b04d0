// Stand-in for the ad SDK: a view tracker
package ads.client;

import android.view.View;

public class ViewTracker {
    public void observeView(View view) {
    }
}
