// Stand-in for the ad SDK: remote adapter creator
package ads.client;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
