// Stand-in for the ad SDK: crash context
package ads.client;

import android.content.Context;

public class CrashContext {
    public Context context;
    public SdkVersionInfo versionInfo;
}
