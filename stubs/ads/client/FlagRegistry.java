// Stand-in for the ad SDK: flag registry
package ads.client;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagReader reader = new FlagReader();
}
