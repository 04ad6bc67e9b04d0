// Stand-in for the ad SDK: player internals
package ads.client;

public class PlaybackController {
    public Object messageHandler;
    public boolean wakeupRequested;
}
