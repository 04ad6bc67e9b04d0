// Stand-in for the ad SDK: client settings
package ads.client;

public class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final FlagReader flags = new FlagReader();
}
