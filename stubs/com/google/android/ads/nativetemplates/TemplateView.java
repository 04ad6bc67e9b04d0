// Stand-in for the ad SDK's native-ad template view: a plain FrameLayout that never shows an ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Takes the loaded ad; the stand-in has nothing to draw for it.
    public void setNativeAd(Object nativeAd) {
    }
}
