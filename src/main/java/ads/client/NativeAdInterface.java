/*
 * Binder interface for reading a native ad's text, image and rating assets, its video controller,
 * store details, adapter name and wrapped container.
 */
package ads.client;

import android.os.IInterface;

import dynamic.WrappedObject;

import java.util.List;

public interface NativeAdInterface extends IInterface {
    String getHeadline();

    List getImages();

    NativeImage getIcon();

    String getBody();

    String getCallToAction();

    String getAdvertiser();

    String getPrice();

    double getStarRating();

    VideoControllerBinder getVideoController();

    String getAdapterName();

    StoreDetails getStore();

    List getAvailableAssetNames();

    WrappedObject getContainer();
}
