// Stand-in for the ad SDK: player event listener
package ads.client;

public interface PlayerEventListener {
    void onLoadingChanged(boolean loading);

    void onTrackInfoChanged(Object trackInfo);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlaybackStateChanged(int playbackState);

    void onSuppressionReasonChanged(int reason);

    void onIsPlayingChanged(boolean playing);

    void onPlaybackParametersChanged(Object parameters);

    void onPlayerError(Exception error);
}
