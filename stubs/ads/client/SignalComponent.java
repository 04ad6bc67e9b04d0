// Stand-in for the ad SDK: signal component
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;
import tasks.Clock;

public class SignalComponent {
    public SignalComponent(Context context, Executor executor, AdRequestSource adRequestSource, SdkVersionInfo versionInfo, Object playerConfig, Clock clock, TrackingService trackingService, WorkMonitor workMonitor, TaskQueue taskQueue, EventLogger eventLogger) {
    }
}
