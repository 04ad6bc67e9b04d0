// Stand-in for the ad SDK: SDK service registry (services)
package services;

import android.os.HandlerThread;
import ads.client.CrashContext;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public HandlerThread looperSource;
    public CrashContext crashContext;
}
