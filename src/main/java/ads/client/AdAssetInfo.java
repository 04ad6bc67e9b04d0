/*
 * Describes one ad asset across an IInterface boundary: where it lives, a wrapped view handle, and
 * its dimensions.
 */
package ads.client;

import android.net.Uri;
import android.os.IInterface;

import wrapping.WrappedHandle;

public abstract interface AdAssetInfo extends IInterface{


    public abstract  Uri getUri();

    public abstract  WrappedHandle getWrappedView();

    public abstract  double getAspectRatio();

    public abstract  int getHeight();

    public abstract  int getWidth();
}
