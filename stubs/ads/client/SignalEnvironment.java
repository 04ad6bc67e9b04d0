// Stand-in for the ad SDK: signal environment
package ads.client;

public class SignalEnvironment {
    public Object handle;
}
