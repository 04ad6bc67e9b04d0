// Stand-in for the ad SDK: video controller
package ads.client;

import android.os.IInterface;

public interface VideoControllerBinder extends IInterface {
}
