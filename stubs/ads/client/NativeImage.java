// Stand-in for the ad SDK: native ad image
package ads.client;

import android.os.IInterface;

public interface NativeImage extends IInterface {
}
