// Stand-in for the ad SDK: media source with its timeline
package com.google.android.gms.internal.ads;

import ads.client.MediaTimeline;
import ads.client.SourceDescriptor;

public class b_2 {
    public MediaTimeline n;

    public b_2(SourceDescriptor source, boolean enabled) {
    }
}
