/*
 * Binder callback for the initialization result of one adapter. Transaction 2 means success and
 * transaction 3 means failure with an error string. Either path takes the shared lock and records
 * the status with the time elapsed since startTime. It then notifies the initializer's status
 * tracker and event dispatcher, and finally completes the future with true or false.
 */
package ads.client;

import android.os.Parcel;

import core.ServiceRegistry;

public final class AdapterInitCallback extends BinderStub implements AdapterInitializationCallback {
    public final AdapterInitializer adapterSource;
    public final String adapterName;
    public final long startTime;
    /**
     * Lock passed in by the caller; every status update in this class happens while holding it.
     */
    public final Object lock;
    public final ResultFuture resultFuture;

    public AdapterInitCallback(AdapterInitializer adapterSource, Object lock, String adapterName, long startTime, ResultFuture resultFuture) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.adapterSource = adapterSource;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.resultFuture = resultFuture;
    }

    @Override // ads.AdapterInitializationCallback
    public final void onInitializationSucceeded() {
        Object obj = this.lock;
        synchronized (obj) {
            // Elapsed time is the clock's now minus startTime, narrowed to int; for example, now
            // 1500 and start 1200 record 300.
            AdapterInitializer.recordStatus(this.adapterSource, this.adapterName, true, "", (int) (ServiceRegistry.INSTANCE.clock.now() - this.startTime));
            this.adapterSource.statusTracker.onAdapterReady(this.adapterName);
            this.adapterSource.eventDispatcher.dispatch(new AdapterEvent(this.adapterName, 3));
            // The future is completed last, so anyone waiting on it sees the status and events
            // already recorded.
            this.resultFuture.set(Boolean.TRUE);
        }
    }

    @Override // ads.BinderStub
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Codes other than 2 and 3 return false without touching the reply.
        if (code == 2) {
            onInitializationSucceeded();
        } else {
            if (code != 3) {
                return false;
            }
            onInitializationFailed(parcel.readString());
        }
        reply.writeNoException();
        return true;
    }

    @Override // ads.AdapterInitializationCallback
    public final void onInitializationFailed(String error) {
        Object obj = this.lock;
        synchronized (obj) {
            AdapterInitializer.recordStatus(this.adapterSource, this.adapterName, false, error, (int) (ServiceRegistry.INSTANCE.clock.now() - this.startTime));
            // The tracker and the dispatcher receive the literal "error"; the actual message
            // reaches only recordStatus.
            this.adapterSource.statusTracker.onAdapterFailed(this.adapterName, "error");
            this.adapterSource.eventDispatcher.reportFailure(this.adapterName, "error");
            this.resultFuture.set(Boolean.FALSE);
        }
    }
}
