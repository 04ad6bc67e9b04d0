// Stand-in for the ad SDK: the ad web view client
package ads.client;

import core.AdClock;

public class AdWebViewClientImpl implements AdWebViewClient {
    public FutureResolvingListener pageLoadListener;

    public void setup(TrackerClickCallback clickCallback, ViewabilityChecker viewabilityChecker, ClickHandler clickHandler, TrackerOverlayCallback overlayCallback, TrackerEventCallback eventCallback, boolean enabled, ClickConfig clickConfig, AdClock clock, TrackerAppEventCallback appEventCallback, TimeSource timeSource, AdWebViewProvider adWebView, SignalSource signalSource, EventLogger eventLogger, ConfigProvider configProvider, Object extra) {
    }
}
