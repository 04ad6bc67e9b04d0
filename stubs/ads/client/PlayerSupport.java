// Stand-in for the ad SDK: player support
package ads.client;

public class PlayerSupport {
    public PlayerSupport(PlayerConfig config) {
    }

    public static Object defaultConfig() {
        return null;
    }
}
