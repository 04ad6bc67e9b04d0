// Stand-in for the ad SDK: a weak reference to the tracked view
package ads.client;

import java.lang.ref.WeakReference;

public class WeakReferenceHolder {
    public WeakReference<AdWebView> viewReference;
}
