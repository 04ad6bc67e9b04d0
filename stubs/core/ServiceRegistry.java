// Stand-in for the ad SDK: SDK service registry (core)
package core;

public class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public AdClock clock;
    public OmidManager omidManager;
}
