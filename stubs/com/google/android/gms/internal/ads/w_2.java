// Stand-in for the ad SDK: an SDK version
package com.google.android.gms.internal.ads;

public class w_2 {
}
