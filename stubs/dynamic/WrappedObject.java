// Stand-in for the ad SDK: remote object wrapper
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface WrappedObject extends IInterface {
    class Stub {
        /**
         * Always null here; an AIDL stub returns a proxy for a non-null binder.
         */
        public static WrappedObject asInterface(IBinder binder) {
            return null;
        }
    }
}
