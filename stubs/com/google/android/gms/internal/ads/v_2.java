// Stand-in for the ad SDK: a measurement library
package com.google.android.gms.internal.ads;

public class v_2 {
}
