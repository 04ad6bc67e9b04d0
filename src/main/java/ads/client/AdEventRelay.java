/*
 * Packs many small adapters into one class: each constructor sets an integer variant and fills two
 * untyped slots, and each method casts those slots according to that variant. Audio (2) and video
 * (21) variants relay decoder events to a listener, posting through an optional Handler. Variants
 * 4 and 5 turn mediation adapter results into remote callbacks, and variant 14 sends OMID calls to
 * one of two bridges picked by a flag. Variant 24 builds caption tracks and feeds packets to them,
 * while other variants send bundles, fill parameter maps, chain load steps or wrap transports. No
 * method rejects a mismatched variant except onError, which ignores it, so call each method only
 * on an instance built for it.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import captions.CaptionReader;
import chains.ChainStep;
import errors.LoadError;
import events.FormatTask;
import logging.AdLog;
import mediation.MediationAd;
import mediation.MediationLoadCallback;
import tasks.CountersTask;
import util.CallbackRunnable;
import util.ListenerTask;
import wrapping.ValueWrapper;
import wrapping.WrappedHandle;

@Deprecated
public final class AdEventRelay implements
        TransportFactory,
        MediationLoadCallback,
        HtmlLoadedListener,
        ResultCallback,
        BundleSender,
        OmidBridge,
        InterstitialShower,
        ListenerRegistrar
{
    // The variant decides what the two slots below hold and which branch each method takes.
    public final int variant;

    /**
     * Holds, by variant, a Handler, Context, map, callback, listener, bridge, config, string or
     * list; it is null for variant 23 and in some other cases.
     */
    public Object first;
    /**
     * Holds the partner of first, such as a listener, host, queue, factory, bundle or sink array;
     * see each constructor.
     */
    public Object second;
    /**
     * Used when the variant number is passed directly: any value except 23 gets a new SignalSource
     * in first and a SignalCollector built on it in second, while 23 leaves both slots null.
     */
    public AdEventRelay(int variant) {
        this.variant=variant;
        if (variant!=23) {
        SignalSource signalSource = new SignalSource();
        this.first = signalSource;
        this.second = new SignalCollector(signalSource);}
    }
    /**
     * Variant 1: keeps the application context rather than the given one, so a short-lived context
     * is not held. It pairs that context with a new DefaultTransportFactory whose listener is
     * cleared, and createTransport later combines the two.
     */
    public AdEventRelay(Context context, String label) {
        DefaultTransportFactory transportFactory;
        this.variant=1;
        this.second = transportFactory = new DefaultTransportFactory();
        transportFactory.listener = null;
        this.first = context.getApplicationContext();
    }
    /**
     * Variant 21: the handler must be non-null only when a listener is given. With a null listener
     * both slots stay null, and every post method does nothing because each checks the handler
     * first.
     */
    public AdEventRelay(Handler handler, VideoEventListener listener) {
        Handler postHandler;
        this.variant=21;
        if (listener != null) {
            postHandler = Objects.requireNonNull(handler);
        } else {
            postHandler = null;
        }
        this.first = postHandler;
        this.second = listener;
    }
    /**
     * Variant 2: follows the same null rule as the video constructor; methods with a case 2 route
     * to the audio listener or use the audio form of each task constructor.
     */
    public AdEventRelay(Handler handler, AudioEventListener listener) {
        Handler postHandler;
        this.variant=2;
        if (listener != null) {
            postHandler = Objects.requireNonNull(handler);
        } else {
            postHandler = null;
        }
        this.first = postHandler;
        this.second = listener;
    }
    /**
     * Variant 11: first holds the message map whose id notifyHtmlLoaded forwards, and second holds
     * the host that owns the bridge.
     */
    public AdEventRelay(NativeJsHost host, Map map) {
        this.variant=11;
        this.second = host;
        this.first = map;
    }
    /**
     * Variant 5: proxy in first, listener in second; this variant takes the default branches of
     * adaptAdapterResult and onMediationFailed.
     */
    public AdEventRelay(MediationCallbackProxy callbackProxy, MediationAdapterListener listener) {
        this.variant=5;
        this.first = callbackProxy;
        this.second = listener;
    }
    /**
     * Variant 14: getDelegate chooses between these two bridges on every OMID call.
     */
    public AdEventRelay(OmidBridge primary, OmidBridge fallback) {
        this.variant=14;
        this.first = primary;
        this.second = fallback;
    }
    /**
     * Variant 13: first starts as an empty concurrent map, and flushQueue runs on this queue's
     * executor.
     */
    public AdEventRelay(TaskQueue queue) {
        this.variant=13;
        this.second = queue;
        this.first = new ConcurrentHashMap();
    }
    /**
     * Variant 19 is shared with the ResultSink constructor; the two can be told apart only by
     * which slot is null.
     */
    public AdEventRelay(PendingSource source) {
        this.variant=19;
        this.first = source;
        this.second = null;
    }
    public AdEventRelay(RequestRunner runner, RequestStore store) {
        this.variant=17;
        this.second = runner;
        this.first = store;
    }
    /**
     * Variant 7: createTransport's default branch wraps the upstream factory's transport using
     * caching settings from this config.
     */
    public AdEventRelay(PlayerConfig config, TransportFactory upstream) {
        this.variant=7;
        this.first = config;
        this.second = upstream;
    }
    public AdEventRelay(ResultSink sink) {
        this.variant=19;
        this.first = null;
        this.second = sink;
    }
    /**
     * Variant 9: callback in first, loader in second; used by dispatch and onError.
     */
    public AdEventRelay(SequentialLoader loader, ResultCallback callback) {
        this.variant=9;
        this.second = loader;
        this.first = callback;
    }
    public AdEventRelay(InterstitialController controller, AdapterInvocation invocation) {
        this.variant=15;
        this.first = controller;
        this.second = invocation;
    }
    /**
     * Variant 4: the slot order is the reverse of variant 5, with the listener in first and the
     * holder in second, and case 4 of each method relies on that order.
     */
    public AdEventRelay(MediationAdapterHolder holder, MediationAdapterListener listener) {
        this.variant=4;
        this.second = holder;
        this.first = listener;
    }
    /**
     * Variant 0: the parameter map starts empty and is filled through putParam and putGqi.
     */
    public AdEventRelay(ReportSender sender) {
        this.variant=0;
        this.second = sender;
        this.first = new HashMap();
    }
    /**
     * Variant 16: registerListener hands this listener to the target's service.
     */
    public AdEventRelay(RegistrationTarget target, RelayListener listener) {
        this.variant=16;
        this.first = target;
        this.second = listener;
    }
    public AdEventRelay(String string, Bundle bundle) {
        this.variant=6;
        this.first = string;
        this.second = bundle;
    }
    public AdEventRelay(String string, String[] stringArray) {
        this.variant=22;
        this.first = string;
        this.second = stringArray;
    }
    /**
     * Variant 24: second gets one SampleSink slot per caption format, and every slot stays null
     * until attachCaptions fills it.
     */
    public AdEventRelay(List list) {
        this.variant=24;
        this.first = list;
        this.second = new SampleSink[list.size()];
    }
    /**
     * Variant 12: the message name is fixed, so dispatch's default branch sends the map under
     * sendMessageToNativeJs.
     */
    public AdEventRelay(Map map) {
        this.variant=12;
        this.second = "sendMessageToNativeJs";
        this.first = map;
    }
    public AdEventRelay(Map map, Map map2) {
        this.variant=8;
        this.first = map;
        this.second = map2;
    }
    public AdEventRelay(JSONObject json, SignalProcessor processor) {
        this.variant=10;
        this.first = json;
        this.second = processor;
    }

    @Override
    public void onError(Throwable throwable) {
        // Only variant 9 reacts: the callback hears the error before the loader is released, and
        // every other variant ignores it.
        if (variant!=9){
            return;
        }
        ((ResultCallback)first).onError(throwable);
        SequentialLoader.release((SequentialLoader)second);
    }
    @Override
    public void onAdEvent(WrappedHandle handle) {
        getDelegate().onAdEvent(handle);

    }
    /**
     * Needs a Map in first, as built for variants 0, 8, 11, 12 and 13, and returns this so calls
     * can be chained.
     */
    public AdEventRelay putGqi(RequestInfo info) {
        ((Map)first).put("gqi", info.gqi);
        return this;


    }
    @Override
    public void notifyHtmlLoaded(boolean loaded) {

        // Builds a new htmlLoaded message carrying the id from the stored map and sends it through
        // the host's bridge; if the map has no id, the message carries null.
        NativeJsHost host = (NativeJsHost)second;
        Map map = (Map)first;
        Objects.requireNonNull(host);
        HashMap message = new HashMap();
        message.put("messageType", "htmlLoaded");
        message.put("id", (String)map.get("id"));
        host.bridge.send("sendMessageToNativeJs", message);

    }
    /**
     * Runs the stats update on the handler's thread. Variant 2 uses the two-argument CountersTask,
     * every other variant passes an extra null, and nothing is posted when there is no handler.
     */
    public void postToHandler(DecoderStats stats) {
        switch(variant){
            case 2: {
                Handler handler = (Handler)first;
                if (handler != null) {
                    handler.post(new CountersTask(this, stats));
                }

                return;
            }
            default: {
                Handler handler = (Handler)first;
                if (handler != null) {
                    handler.post(new CountersTask(this, stats, null));
                }

                return;
            }
        }

    }
    @Override
    public Object adaptAdapterResult(Object object) {
        switch(variant){
            case 4: {
                // Case 4: the ad is stored on the holder before the listener hears onAdLoaded; a
                // RemoteException is only logged, and a listener handle is returned either way.
                MediationAd ad = (MediationAd)object;
                try {
                    ((MediationAdapterHolder)second).loadedAd = ad;
                    ((MediationAdapterListener)first).onAdLoaded();
                }
                catch (RemoteException e) {
                    AdLog.logException("", e);
                }
                return new AdListenerHandle((MediationAdapterListener)first);
            }


           default: {
               MediationCallbackProxy callbackProxy;
               MediationAd ad = (MediationAd)object;
               AdapterListenerHandle handle = null;
               // A null ad is reported to the proxy as a failure and the method returns null. A
               // non-null ad is reported in a wrapper and yields a handle for the listener in
               // second.
               if (ad == null) {
                   AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                   try {
                       callbackProxy = (MediationCallbackProxy)first;
                       callbackProxy.reportFailureMessage("Adapter returned null.");
                   }
                   catch (RemoteException e) {
                       AdLog.logException("", e);
                   }
               } else {
                   try {
                       callbackProxy = (MediationCallbackProxy)first;
                       callbackProxy.reportLoaded(new MediationAdWrapper(ad));
                   }
                   catch (RemoteException e) {
                       AdLog.logException("", e);
                   }
                   handle = new AdapterListenerHandle((MediationAdapterListener)second);
               }
               return handle;
           }
        }



    }
    public void attachCaptions(TrackOutputFactory outputFactory, TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((SampleSink[])this.second).length; ++i) {
            // The generator advances before its ids are read, so each track gets fresh track and
            // format ids.
            idGenerator.advance();
            SampleSink sink = outputFactory.createTrack(idGenerator.trackId(), 3);
            TrackFormat format = (TrackFormat)((List)this.first).get(i);
            String mimeType = format.mimeType;
            // Only the CEA-608 and CEA-708 MIME types make supported true; the flag is passed on
            // with an error message naming the rejected type.
            boolean supported = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            com.google.android.gms.internal.ads.u_2.i(supported, "Invalid closed caption mime type provided: " + mimeType);
            // The new format copies only MIME type, selection flags, language, channel and init
            // data, and takes its id from the generator; every other field keeps the builder's
            // default.
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = idGenerator.formatId();
            builder.mimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.channel = format.channel;
            builder.initData = format.initData;
            sink.setFormat(new TrackFormat(builder));
            ((SampleSink[])this.second)[i] = sink;
        }
    }
    public OmidBridge getDelegate() {
        Flag<Boolean> flag = Flags.useFirstDelegate;
        // The flag is read on every call, so changing it redirects later OMID calls at once: true
        // selects first, false selects second.
        if (((Boolean)FlagRegistry.instance.reader.get(flag)).booleanValue()) {
            return (OmidBridge)this.first;
        }
        return (OmidBridge)this.second;
    }

    // Forwards only payloads with the expected header, identifier and type code.
    public void onMediaPacket(long timeUs, ParsableBytes data) {
        // The header needs nine bytes, two four-byte ints and one unsigned byte; shorter packets
        // are dropped without being read.
        if (data.bytesLeft() < 9) {
            return;
        }
        int header = data.readInt();
        int identifier = data.readInt();
        int typeCode = data.readUnsignedByte();
        // The reads advance the position, so the caption reader starts just after these nine
        // bytes; a packet with any mismatch is skipped.
        if (header == 434 && identifier == 1195456820 && typeCode == 3) {
            CaptionReader.consume(timeUs, data, (SampleSink[])this.second);
        }
    }

    /**
     * Follows the same handler rule as the other post methods, written with the variant test
     * first: variant 2 uses the short InitTask constructor, and all others add a null.
     */
    public void postReport(String name, long timestamp, long duration) {
        boolean otherVariant = variant!=2;
        Handler handler = (Handler)this.first;
        if (otherVariant) {
            if (handler != null) {
                handler.post(new InitTask(this, name, timestamp, duration, null));
            }
        } else if (handler != null) {
            handler.post(new InitTask(this, name, timestamp, duration));
        }
    }
    /**
     * Sets immersive mode, then compares the SDK build number with a flag minimum. With build 200
     * and minimum 210 the adapter's show() runs; at 210 or above, showWithContext receives the
     * context wrapped in a ValueWrapper.
     */
    @Override
    public void showInterstitial(boolean immersive, Context context, AdEventListenerSet listeners) throws AdShowException {
        InterstitialController controller = (InterstitialController)first;
        AdapterInvocation invocation = (AdapterInvocation)second;
        Objects.requireNonNull(controller);
        try {
            ((InterstitialAdapterWrapper)invocation.adapter).setImmersiveMode(immersive);
            int buildNumber = ((SdkVersionInfo)controller.config).buildNumber;
            Flag<Integer> minVersion = Flags.minVersionForContextShow;
            if (buildNumber < FlagRegistry.instance.reader.get(minVersion).intValue()) {
                InterstitialAdapterWrapper wrapper = (InterstitialAdapterWrapper)invocation.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.delegate.show();
                }
                catch (Throwable throwable) {
                    // Any Throwable from the adapter becomes an AdapterException, which the outer
                    // catch logs and rethrows as an AdShowException carrying the original cause.
                    throw new AdapterException(throwable);
                }
            } else {
                InterstitialAdapterWrapper wrapper = (InterstitialAdapterWrapper)invocation.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.delegate.showWithContext(new ValueWrapper<>(context));
                }
                catch (Throwable throwable) {
                    throw new AdapterException(throwable);
                }
            }
            return;
        }
        catch (AdapterException e) {
            AdLog.error("Cannot show interstitial.");
            throw new AdShowException(e.getCause());
        }

    }
    @Override
    public void onMediationFailed(LoadError error) {
        switch(variant){
            default: {
                // Default branch: the failure parcel goes to the proxy in first, and a
                // RemoteException is logged rather than thrown.
                try {
                    ((MediationCallbackProxy)first).reportFailure(error.toParcel());
                    return;
                }
                catch (RemoteException e) {
                    AdLog.logException("", e);
                    return;
                }
            }

            case 4: {
                try {
                    // Case 4 logs the adapter class and the error fields, then notifies the
                    // listener in three forms (parcel, message, code) in that order; a
                    // RemoteException stops the remaining calls.
                    AdLog.info(((MediationAdapterHolder)this.second).adapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain);
                    ((MediationAdapterListener)this.first).onAdFailedWithError(error.toParcel());
                    ((MediationAdapterListener)this.first).onAdFailedWithMessage(error.code, error.message);
                    ((MediationAdapterListener)this.first).onAdFailedWithCode(error.code);
                    return;
                }
                catch (RemoteException e) {
                    AdLog.logException("", e);
                    return;
                }
            }


        }

    }
    public AdEventRelay putParam(String key, String value) {
        ((Map)first).put(key, value);
        return this;
    }
    /**
     * Posts a FormatTask with the format and evaluation, under the same handler and variant rules
     * as postToHandler.
     */
    public void postRequest(TrackFormat format, DecoderEvaluation evaluation) {
        switch(variant){
            case 2: {
                Handler handler = (Handler)first;
                if (handler != null) {
                    handler.post(new FormatTask(this, format, evaluation));
                }

                return;
            }
            default: {
                Handler handler = (Handler)first;
                if (handler != null) {
                    handler.post(new FormatTask(this, format, evaluation, null));
                }

                return;
            }
        }


    }

    /**
     * Variant 13: runs a FlushTask for this relay on the queue's executor and returns without
     * waiting for it.
     */
    public void flushQueue() {
        ((TaskQueue)this.second).executor.execute(new FlushTask(this));
    }

    public void notifyListener(DecoderStats stats) {
        // Taking and releasing the stats lock makes writes that other threads made under that lock
        // visible here before the stats are posted.
        synchronized (stats) {}
        Handler handler = (Handler)this.first;
        if (handler != null) {
            handler.post(new ListenerTask(this, stats));
        }
    }
    @Override
    public void onAdImpression(WrappedHandle handle) {
        getDelegate().onAdImpression(handle);
    }

    @Override
    public void dispatch(Object object) {
        switch(variant){
            case 9: {
                // Case 9: each step is folded into the chain together with an ErrorHandler for the
                // callback and a ChainStep, all on the loader's executor. When the chain finishes,
                // a CallbackRunnable passes it to a CompletionHandler.
                LoadPlan plan = (LoadPlan)object;
                SequentialLoader loader = (SequentialLoader)second;
                List steps = plan.steps;
                ResultCallback callback = (ResultCallback)this.first;
                if (steps != null && !steps.isEmpty()) {
                    PendingResult chain = com.google.android.gms.internal.ads.u_2.b(null);
                    for (PendingResult step : (List<PendingResult>)steps) {
                        chain = com.google.android.gms.internal.ads.u_2.w(com.google.android.gms.internal.ads.u_2.u(chain, Throwable.class, new ErrorHandler(callback), loader.executor), new ChainStep(loader, callback, step), loader.executor);
                    }
                    CompletionHandler completionHandler = new CompletionHandler<>(loader, callback);
                    Executor executor = loader.executor;
                    chain.addListener(new CallbackRunnable(chain, completionHandler), executor);
                    return;
                }
                // With null or empty steps, no chain is built and a FlushTask for the callback
                // runs on the loader's executor.
                loader.executor.execute(new FlushTask(callback));
                return;
            }
            // Default branch, meant for variant 12: sends the map in first under the message name
            // in second.
            default:

                ((MessageTarget)object).sendMessage((String)this.second, (Map)this.first);
                break;
        }


    }

    @Override
    public void registerView(WrappedHandle handle, View view) {
        getDelegate().registerView(handle, view);



    }
    public void postElapsed(Object object) {
        if ((Handler)this.first != null) {
            // The timestamp is taken at posting time, so the task sees when the event was reported
            // rather than when it runs.
            long elapsed = SystemClock.elapsedRealtime();
            ((Handler)first).post(new TimedTask(this, object, elapsed));
        }
    }


    @Override
    public WrappedHandle createOmidSession(String partnerName, WebView view, String string3, String vendorKey, String videoEventsOwner ) {
        // Replaces the caller's third and fourth arguments with an empty string and javascript;
        // each createSession method makes the same substitution.
        return getDelegate().createOmidSession(partnerName, view, "", "javascript",videoEventsOwner);
    }
    @Override
    public void sendAmBundle(MessageChannel channel) {
        // Variant 6: sends the stored string and bundle under the am key.
        channel.send("am", (String)this.first, (Bundle)this.second);
    }
    @Override
    public String getVersionString(Context context) {
        return getDelegate().getVersionString(context);
    }
    /**
     * Posts a CountersTask carrying the exception, under the same handler and variant rules as
     * postToHandler.
     */
    public void postError(Exception exception) {
        switch(variant){
            case 2: {
                Handler handler = (Handler)first;
                if (handler != null) {
                    handler.post(new CountersTask(this, exception));
                }

                return;
            }
            default: {
                Handler handler = (Handler)first;
                if (handler != null) {
                    handler.post(new CountersTask(this, exception, null));
                }

            }
        }

    }
    @Override
    public void addView(WrappedHandle handle, View view) {
        getDelegate().addView(handle, view);

    }
    public void reportError(Exception exception) {
        switch(variant){
           // Calls the listener on the current thread, without the handler. Variant 2 treats
           // second as the audio listener, and every other variant treats it as the video one.
           default:{VideoEventListener listener = (VideoEventListener)this.second;
            int sdkInt = PlatformInfo.sdkInt;
            listener.onCodecError(exception);
            return;
           }
           case 2:{
               AudioEventListener listener = (AudioEventListener)this.second;
               int sdkInt = PlatformInfo.sdkInt;
               listener.onCodecError(exception);
               return;
           }

        }

    }
    @Override
    public WrappedHandle createSession6(String partnerName, WebView view, String string3, String vKey, String customData, String dataUrl) {
        return getDelegate().createSession6(partnerName, view, "", "javascript", customData, dataUrl);
    }
    public void onLoaded(TrackFormat format, DecoderEvaluation evaluation) {
        switch(variant){
            case 2:{

                AudioEventListener listener = (AudioEventListener)this.second;
                int sdkInt = PlatformInfo.sdkInt;
                // onFormat runs before onFormatChanged, which also receives the decoder
                // evaluation.
                listener.onFormat(format);
                ((AudioEventListener)this.second).onFormatChanged(format, evaluation);
                return;
            }
            default:{VideoEventListener listener = (VideoEventListener)this.second;
                int sdkInt = PlatformInfo.sdkInt;
                listener.onFormat(format );
                ((VideoEventListener)this.second).onFormatChanged(format , evaluation);
                return;
           }

        }

    }
    @Override
    public WrappedHandle createSession9(String partnerName, WebView view, String string3, String string4, String vKey , String vKey2, com.google.android.gms.internal.ads.w_2 sdkVersionInfo , com.google.android.gms.internal.ads.v_2 library, String vMcVersion) {
        return getDelegate().createSession9(partnerName, view, "", "javascript", vKey , vKey2,  sdkVersionInfo,  library,  vMcVersion);
    }

    public void reportProgress(String name, long timestamp, long duration) {
         switch(variant){
             case 2:{
                 AudioEventListener listener = (AudioEventListener)this.second;
                 int sdkInt = PlatformInfo.sdkInt;
                 listener.onDecoderInitialized(name, timestamp, duration);
                 return;
             }
             default:{VideoEventListener listener = (VideoEventListener)this.second;
                 int sdkInt = PlatformInfo.sdkInt;
                 listener.onDecoderInitialized(name, timestamp, duration);
                 return;
             }
         }

    }


    @Override
    public boolean isReady(Context context) {
        return getDelegate().isReady(context);
    }
    public void onNativeReady(DecoderStats stats) {
         switch(variant){
             case 2:{AudioEventListener listener = (AudioEventListener)this.second;
                 int sdkInt = PlatformInfo.sdkInt;
                 listener.onDisabled(stats);
                 return;
             }
             default:{VideoEventListener listener = (VideoEventListener)this.second;
                 int sdkInt = PlatformInfo.sdkInt;
                 listener.onDisabled(stats);
                 return;
             }
         }


    }
    @Override
    public WrappedHandle createSession8(String partnerName, WebView view, String string3, String string4, String vKey , com.google.android.gms.internal.ads.w_2 sdkVersionInfo , com.google.android.gms.internal.ads.v_2 library, String vMcVersion) {
        return getDelegate().createSession8(partnerName, view, "", "javascript", vKey , sdkVersionInfo ,  library,  vMcVersion);

    }
    @Override
    public Transport createTransport() {
        switch(variant){
            case 1: {
                // Variant 1: pairs the stored application context with a new transport from the
                // default factory.
                return new ContextTransport((Context)this.first, ((DefaultTransportFactory)(TransportFactory)this.second).createTransport());
            }
            default: {
                PlayerConfig config = (PlayerConfig)this.first;
                // Default, meant for variant 7: wraps the upstream transport in a CacheTransport
                // using the config's cache, flags and limit, plus the config itself and a
                // PlayerSupport built from it.
                return new CacheTransport(config.cache, ((TransportFactory)this.second).createTransport(), config.cacheFlags, config.cacheLimit, config, new PlayerSupport(config));
            }
        }

    }
    @Override
    public void registerListener() {
        RegistrationTarget target = (RegistrationTarget)this.first;
        // Variant 16: the target's service is cast to ListenerService before the listener is
        // registered.
        RelayListener listener = (RelayListener)this.second;ListenerService service = ((ListenerService)target.service);service.registerListener(listener);
    }


}
