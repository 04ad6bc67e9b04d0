/*
 * Connects to a remote signals service and, on the first connection, sends the stored request with
 * a response callback; any failure completes the result with a SignalsException.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import services.ServiceRegistry;

public final class SignalsClient
        extends RemoteSignalsTask {
    public SignalsClient(Context context) {
        this.client = new SignalsServiceClient(context, ServiceRegistry.instance.looperSource.getLooper(), this, this);
    }



    @Override
    public final void onConnected(Bundle bundle) {


        // Setting connected under the lock turns repeat onConnected calls into no-ops, so the
        // request is sent at most once.
        synchronized (this.lock) {
            if (this.connected) {
                return;
            }
            this.connected = true;
            // Remote and argument errors fail the result with code 1. Any other Throwable is first
            // reported to the crash reporter under the onConnected tag, then fails the result the
            // same way.
            try {
                this.client.getService().requestSignals(this.request, new SignalsResponseCallback(this));
            }
            catch (RemoteException | IllegalArgumentException remoteException) {
                this.result.fail(new SignalsException(1));
            }
            catch (Throwable throwable) {
                CrashContext crashContext = ServiceRegistry.instance.crashContext;
                CrashReporter.forContext(crashContext.context, crashContext.versionInfo).report(throwable, "RemoteSignalsClientTask.onConnected");
                this.result.fail(new SignalsException(1));
            }

        }
    }
}
