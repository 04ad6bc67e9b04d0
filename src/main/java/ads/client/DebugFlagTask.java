/*
 * Signal task that reflectively calls a static method with the environment's handle and stores the
 * boolean result as a flag on the shared signal.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;

public final class DebugFlagTask extends ReflectiveSignalTask {
    public DebugFlagTask(SignalEnvironment environment, SignalBuilder builder, int index) {
        super(environment, "", "", builder, index, 48);
    }

    @Override // ads.ReflectiveSignalTask
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        // failure is recorded first and replaced by the result once the call returns
        this.signal.setFlag(com.google.android.gms.internal.ads.c0_2.ENUM_FAILURE);
        // If the invoke throws, the exception propagates and the failure flag stays in place.
        boolean booleanValue = ((Boolean) method.invoke(null, this.environment.handle)).booleanValue();
        // The flag is written while holding the signal's monitor, so other code that locks the
        // signal sees a single finished value.
        synchronized (this.signal) {
            if (booleanValue) {
                this.signal.setFlag(com.google.android.gms.internal.ads.c0_2.ENUM_TRUE);
            } else {
                this.signal.setFlag(com.google.android.gms.internal.ads.c0_2.ENUM_FALSE);
            }
        }
    }
}
