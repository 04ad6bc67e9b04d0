// Stand-in for the ad SDK: signal flag values
package com.google.android.gms.internal.ads;

public enum c0_2 {
    ENUM_FAILURE, ENUM_TRUE, ENUM_FALSE
}
