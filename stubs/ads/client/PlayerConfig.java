// Stand-in for the ad SDK: a player's cache settings
package ads.client;

public class PlayerConfig {
    public Object cache;
    public int cacheFlags;
    public long cacheLimit;
}
