/*
 * Connects an ad web view to a fixed set of callbacks, checkers and services so that its clicks,
 * touches, events and visibility are reported. The constructor only stores its sixteen
 * collaborators. attachView does the work: it hands most of them to the view's client, installs
 * touch and click listeners built around this tracker, and registers the view with the bridge and,
 * when a flag is on, with a view tracker. Last, it keeps a weak reference to the view.
 * loadAndAwait is a separate static helper that loads content into a view and gives back a future
 * for the page load.
 */
package ads.client;

import android.view.View;

import core.AdClock;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ActiveViewTracker {
    public final AdDisplayCallbacks adDisplayCallbacks;
    public final AdSignalsProvider adSignalsProvider;
    public final ViewabilityChecker viewabilityChecker;
    public final ClickHandler clickHandler;
    public final TouchHandler touchHandler;
    public final Executor executor;
    public final WebViewBridge webViewBridge;
    public final WeakReferenceHolder weakRefHolder;
    public final AdClock clock;
    public final TimeSource timeSource;
    public final NetworkHelper networkHelper;
    public final JsBridge jsBridge;
    public final AdWebViewProvider adWebView;
    public final SignalSource signalSource;
    public final EventLogger eventLogger;
    public final ConfigProvider configProvider;

    public ActiveViewTracker(AdDisplayCallbacks adDisplayCallbacks, AdSignalsProvider adSignalsProvider, ViewabilityChecker viewabilityChecker, ClickHandler clickHandler, TouchHandler touchHandler, Executor executor, WebViewBridge webViewBridge, WeakReferenceHolder weakRefHolder, AdClock clock, TimeSource timeSource, NetworkHelper networkHelper, JsBridge jsBridge, AdWebViewProvider adWebView, SignalSource signalSource, EventLogger eventLogger, ConfigProvider configProvider) {
        this.adDisplayCallbacks = adDisplayCallbacks;
        this.adSignalsProvider = adSignalsProvider;
        this.viewabilityChecker = viewabilityChecker;
        this.clickHandler = clickHandler;
        this.touchHandler = touchHandler;
        this.executor = executor;
        this.webViewBridge = webViewBridge;
        this.weakRefHolder = weakRefHolder;
        this.clock = clock;
        this.timeSource = timeSource;
        this.networkHelper = networkHelper;
        this.jsBridge = jsBridge;
        this.adWebView = adWebView;
        this.signalSource = signalSource;
        this.eventLogger = eventLogger;
        this.configProvider = configProvider;
    }

    // loads the content and returns a future that the web view client completes when the page is loaded
    public static final PendingResult<?> loadAndAwait(AdWebView adView, String url, String html) {
        // The view must be an AdWebViewImpl whose client is an AdWebViewClientImpl, otherwise the
        // casts throw ClassCastException.
        ResultFuture future = new ResultFuture<>();
        AdWebViewImpl webView = (AdWebViewImpl) adView;
        AdWebViewClient client = webView.getWebViewClient();
        // The listener is stored on the client before loadContent runs, so a page that loads at
        // once still finds it. Storing it replaces any listener set by an earlier call on the same
        // client.
        FutureResolvingListener listener = new FutureResolvingListener(future, 1);
        ((AdWebViewClientImpl) client).pageLoadListener = listener;
        webView.webView.loadContent(url, html, null);
        return future;
    }

    /**
     * Both the view and its client are cast to their Impl types, so only those implementations can
     * be attached. The enabled flag and clickConfig are not used here; they go straight to the
     * client's setup.
     */
    public final void attachView(final AdWebView adView, boolean enabled, ClickConfig clickConfig) {
        AdWebViewImpl webView = (AdWebViewImpl) adView;
        AdWebViewClient client = webView.getWebViewClient();
        // Each callback created here is given this tracker, which ties what the client reports to
        // the tracker's collaborators.
        final TrackerClickCallback clickCallback = new TrackerClickCallback(this);
        ViewabilityChecker viewabilityChecker = this.viewabilityChecker;
        ClickHandler clickHandler = this.clickHandler;
        TrackerOverlayCallback overlayCallback = new TrackerOverlayCallback(this);
        TrackerEventCallback eventCallback = new TrackerEventCallback(this);
        AdClock clock = this.clock;
        final TrackerAppEventCallback appEventCallback = new TrackerAppEventCallback(this);
        TimeSource timeSource = this.timeSource;
        AdWebViewProvider adWebView = this.adWebView;
        SignalSource signalSource = this.signalSource;
        EventLogger eventLogger = this.eventLogger;
        ConfigProvider configProvider = this.configProvider;
        AdWebViewClientImpl clientImpl = (AdWebViewClientImpl) client;
        // The client receives the new callbacks interleaved with the tracker's shared services, in
        // the order its setup method declares; the final argument is null.
        clientImpl.setup(clickCallback, viewabilityChecker, clickHandler, overlayCallback, eventCallback, enabled, clickConfig, clock, appEventCallback, timeSource, adWebView, signalSource, eventLogger, configProvider, null);
        webView.setOnTouchListener(new TrackerTouchListener(this));
        webView.setOnClickListener(new TrackerClickListener(this));
        ConfigFlag<Boolean> trackViewFlag = AdFlags.TRACK_VIEW_ENABLED;
        // The view is observed only when the remote flag is on and the network helper holds a view
        // tracker; a null tracker silently skips this step.
        if (ClientSettings.INSTANCE.flags.get(trackViewFlag).booleanValue()) {
            ViewTracker viewTracker = this.networkHelper.viewTracker;
            if (viewTracker != null) {
                viewTracker.observeView((View) adView);
            }
        }
        // The view is added to the bridge twice, once directly and once wrapped in a
        // WebViewEventListener, and both listeners run on the tracker's executor.
        this.webViewBridge.addListener(adView, this.executor);
        this.webViewBridge.addListener(new WebViewEventListener(adView, 2), this.executor);
        this.webViewBridge.trackView((View) adView);
        ActiveViewUnitHandler activeViewUnitHandler = new ActiveViewUnitHandler(this, adView);
        // Requests to the path /trackActiveViewUnit go to a handler bound to this tracker and this
        // particular view.
        webView.webView.registerHandler("/trackActiveViewUnit", activeViewUnitHandler);
        WeakReferenceHolder holder = this.weakRefHolder;
        // A missing holder fails here with NullPointerException, after all listeners are already
        // in place.
        Objects.requireNonNull(holder);
        // The weak reference lets the view be garbage collected while the holder still points at
        // it.
        holder.viewReference = new WeakReference<>(adView);
    }
}
