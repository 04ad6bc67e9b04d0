// Stand-in for the ad SDK: the open-measurement bridge
package ads.client;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.v_2;
import com.google.android.gms.internal.ads.w_2;
import wrapping.WrappedHandle;

public interface OmidBridge {
    void onAdEvent(WrappedHandle handle);

    void onAdImpression(WrappedHandle handle);

    void registerView(WrappedHandle handle, View view);

    void addView(WrappedHandle handle, View view);

    WrappedHandle createOmidSession(String partnerName, WebView view, String contentUrl, String vendorKey, String videoEventsOwner);

    WrappedHandle createSession6(String partnerName, WebView view, String contentUrl, String vendorKey, String customData, String dataUrl);

    WrappedHandle createSession8(String partnerName, WebView view, String contentUrl, String vendorKey, String owner, w_2 sdkVersionInfo, v_2 library, String version);

    WrappedHandle createSession9(String partnerName, WebView view, String contentUrl, String vendorKey, String owner, String owner2, w_2 sdkVersionInfo, v_2 library, String version);

    String getVersionString(Context context);

    boolean isReady(Context context);
}
