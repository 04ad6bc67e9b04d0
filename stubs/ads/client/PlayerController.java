// Stand-in for the ad SDK: player
package ads.client;

public class PlayerController {
    public static boolean isPlaying(PlaybackSnapshot snapshot) {
        return false;
    }
}
