// Stand-in for the ad SDK: playback event times
package com.google.android.gms.internal.ads;

import ads.client.EventTimeEntry;
import android.util.SparseArray;

public class g4_2 {
    public SparseArray<EventTimeEntry> o;
}
