// Stand-in for the ad SDK: native ad assets
package ads.client;

import android.view.View;
import collection.IndexedMap;
import dynamic.WrappedObject;

public class NativeAdAssets {
    public IndexedMap<String, String> texts;
    public IndexedMap<String, NativeImageAsset> images;

    public String getTemplateId() {
        return null;
    }

    public VideoControllerBinder getVideoController() {
        return null;
    }

    public AdWebView getWebView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public WrappedObject getOmidSession() {
        return null;
    }
}
