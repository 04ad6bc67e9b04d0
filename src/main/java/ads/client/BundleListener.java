/*
 * Callback that receives a named event together with a Bundle payload.
 */
package ads.client;

import android.os.Bundle;

public abstract interface BundleListener {


    public abstract  void onBundleEvent(String type, Bundle bundle);
}
