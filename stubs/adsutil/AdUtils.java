// Stand-in for the ad SDK: utilities
package adsutil;

import android.content.Context;

public class AdUtils {
    public static void submitWork(Context context, String name, String message) {
    }

    public static WorkScheduler getWorkScheduler(Context context) {
        return null;
    }
}
