// Stand-in for the ad SDK: crash reporter
package ads.client;

import android.content.Context;

public class CrashReporter {
    public static CrashReporter forContext(Context context, SdkVersionInfo versionInfo) {
        return new CrashReporter();
    }

    public void report(Throwable error, String where) {
    }
}
