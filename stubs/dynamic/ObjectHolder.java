// Stand-in for the ad SDK: wrapper holding an object
package dynamic;

import android.os.IBinder;

public class ObjectHolder<T> implements WrappedObject {
    public ObjectHolder(T value) {
    }

    /**
     * Gives null here; the real wrapper returns the held object.
     */
    public static Object unwrap(WrappedObject wrapper) {
        return null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
