// Stand-in for the ad SDK: preconditions and result chaining
package com.google.android.gms.internal.ads;

import ads.client.PendingResult;
import java.util.concurrent.Executor;

public class u_2 {
    public static void i(boolean condition, Object message) {
    }

    public static void k(int index, int size) {
    }

    public static PendingResult b(Object value) {
        return null;
    }

    public static PendingResult u(PendingResult input, Class type, Object fallback, Executor executor) {
        return null;
    }

    public static PendingResult w(PendingResult input, Object step, Executor executor) {
        return null;
    }
}
