/*
 * Binder stub that decodes calls on a custom-template native ad and answers them from the
 * NativeCustomTemplateAdImpl it casts itself to. Codes 1 to 15 do the following: read text and
 * image assets by name, list asset names, and return the template id or video controller. They
 * also forward clicks, impressions and user actions, tear down the presenter, wrap the context,
 * render into a view, and start an OMID session. Asset maps are fetched under the assets lock, but
 * lookups run after the lock is released. Every handled code writes no-exception before any
 * result; unknown codes return false.
 */
package ads.client;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import collection.ArrayBackedMap;
import collection.IndexedMap;
import core.ServiceRegistry;
import dynamic.ObjectHolder;
import dynamic.WrappedObject;
import logging.AdLog;

import java.util.Arrays;
import java.util.List;

public abstract class NativeCustomTemplateAdStub extends BinderStub implements NativeCustomTemplateAd {
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override // ads.BinderStub
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Each case casts this to NativeCustomTemplateAdImpl, so a subclass of any other type
        // throws ClassCastException on its first call.
        int result = 0;
        switch (code) {
            case 1: {
                String assetName = parcel.readString();
                NativeAdAssets assets = ((NativeCustomTemplateAdImpl) this).assets;
                IndexedMap<String, String> texts;
                // Only the map reference is read under the lock; getOrDefault runs afterwards
                // without it.
                synchronized (assets) {
                    texts = assets.texts;
                }
                // An unknown name yields null, which is written as a null string rather than an
                // error.
                String text = texts.getOrDefault(assetName, null);
                reply.writeNoException();
                reply.writeString(text);
                return true;
            }
            case 2: {
                String assetName = parcel.readString();
                NativeAdAssets assets = ((NativeCustomTemplateAdImpl) this).assets;
                IndexedMap<String, NativeImageAsset> images;
                synchronized (assets) {
                    images = assets.images;
                }
                // An unknown image name is written as a null interface.
                IInterface image = (NativeImage) images.getOrDefault(assetName, null);
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, image);
                return true;
            }
            case 3: {
                NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
                NativeAdAssets imageAssets = ad.assets;
                IndexedMap images;
                synchronized (imageAssets) {
                    images = imageAssets.images;
                }
                NativeAdAssets textAssets = ad.assets;
                IndexedMap texts;
                synchronized (textAssets) {
                    texts = textAssets.texts;
                }
                // image asset names first, then text asset names
                String[] names = new String[images.size + texts.size];
                // Example: with 2 images and 3 texts the array has 5 slots, image names at 0 to 1
                // and text names at 2 to 4.
                int imageIndex = 0;
                int out = 0;
                while (imageIndex < images.size) {
                    names[out] = (String) images.keyAt(imageIndex);
                    imageIndex++;
                    out++;
                }
                int textIndex = 0;
                while (textIndex < texts.size) {
                    names[out] = (String) texts.keyAt(textIndex);
                    textIndex++;
                    out++;
                }
                List list = Arrays.asList(names);
                reply.writeNoException();
                reply.writeStringList(list);
                return true;
            }
            case 4: {
                String templateId = ((NativeCustomTemplateAdImpl) this).assets.getTemplateId();
                reply.writeNoException();
                reply.writeString(templateId);
                return true;
            }
            case 5: {
                String assetName = parcel.readString();
                ((NativeCustomTemplateAdImpl) this).performClick(assetName);
                reply.writeNoException();
                return true;
            }
            case 6:
                ((NativeCustomTemplateAdImpl) this).recordImpression();
                reply.writeNoException();
                return true;
            case 7: {
                IInterface videoController = ((NativeCustomTemplateAdImpl) this).assets.getVideoController();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, videoController);
                return true;
            }
            case 8: {
                NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
                NativeAdPresenter presenter = ad.presenter;
                // The presenter is destroyed if present, then both references are cleared. A
                // repeat call is harmless because a null presenter is skipped.
                if (presenter != null) {
                    presenter.destroy();
                }
                ad.presenter = null;
                ad.adSource = null;
                reply.writeNoException();
                return true;
            }
            case 9: {
                Context context = ((NativeCustomTemplateAdImpl) this).context;
                // The context is wrapped in an ObjectHolder so it can cross the binder as an
                // interface.
                ObjectHolder wrappedContext = new ObjectHolder<>(context);
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, wrappedContext);
                return true;
            }
            case 10: {
                WrappedObject wrapper = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
                // Writes 1 when renderInView accepts the wrapped view and 0 when it does not.
                int handled = ((NativeCustomTemplateAdImpl) this).renderInView(wrapper) ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                reply.writeInt(handled);
                return true;
            }
            case 11:
                // Code 11 always answers with a null interface.
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, null);
                return true;
            case 12: {
                NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
                NativeAdPresenter presenter = ad.presenter;
                // The result is 1 only with a web view, no media view, and either no presenter or
                // an active one. For example, an inactive presenter gives 0 even when a web view
                // exists.
                if ((presenter == null || presenter.state.isActive()) && ad.assets.getWebView() != null && ad.assets.getMediaView() == null) {
                    result = 1;
                }
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                reply.writeInt(result);
                return true;
            }
            case 13: {
                NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
                WrappedObject session = ad.assets.getOmidSession();
                // Without a session, only a warning is logged and 0 is written.
                if (session != null) {
                    ServiceRegistry.INSTANCE.omidManager.startSession(session);
                    ConfigFlag<Boolean> loadedEventFlag = AdFlags.OMID_LOADED_EVENT_ENABLED;
                    // The session starts whenever it exists. The onSdkLoaded event, with an empty
                    // map, is sent only when the flag is on and a web view is present.
                    if (ClientSettings.INSTANCE.flags.get(loadedEventFlag).booleanValue() && ad.assets.getWebView() != null) {
                        ad.assets.getWebView().dispatchEvent("onSdkLoaded", new ArrayBackedMap<>());
                    }
                    result = 1;
                } else {
                    AdLog.warn("Trying to start OMID session before creation.");
                }
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                reply.writeInt(result);
                return true;
            }
            case 14: {
                WrappedObject wrapper = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
                NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
                Object unwrapped = ObjectHolder.unwrap(wrapper);
                // A wrapped object that is not a View, or a missing session, is acknowledged and
                // nothing else happens.
                if (!(unwrapped instanceof View) || ad.assets.getOmidSession() == null) {
                    reply.writeNoException();
                    return true;
                }
                NativeAdPresenter presenter = ad.presenter;
                // With a View and a session, the view is registered only if a presenter is still
                // attached.
                if (presenter != null) {
                    presenter.registerView((View) unwrapped);
                }
                reply.writeNoException();
                return true;
            }
            case 15:
                ((NativeCustomTemplateAdImpl) this).onUserAction();
                reply.writeNoException();
                return true;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
    }
}
