// Stand-in for the ad SDK: player state snapshot
package ads.client;

public class PlaybackSnapshot {
    public boolean loading;
    public Object trackInfo;
    public boolean playWhenReady;
    public int playbackState;
    public int suppressionReason;
    public Object playbackParameters;
    public Exception playbackError;
}
