/*
 * Event action that delivers one part of a playback snapshot to a player event listener. The kind,
 * fixed at construction, picks the callback to call when invoke receives the listener. The
 * constructor stores the snapshot unchanged for every kind.
 */
package ads.client;

public final class SwitchingConsumer implements EventAction {
    /**
     * Values 0 to 6 each select one callback; any other value delivers the playback error.
     */
    public final int kind;
    public final PlaybackSnapshot target;

    public SwitchingConsumer(PlaybackSnapshot snapshot, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = snapshot;
                return;
            case 2:
                this.target = snapshot;
                return;
            case 3:
                this.target = snapshot;
                return;
            case 4:
                this.target = snapshot;
                return;
            case 5:
                this.target = snapshot;
                return;
            case 6:
                this.target = snapshot;
                return;
            case 7:
                this.target = snapshot;
                return;
            default:
                this.target = snapshot;
                return;
        }
    }

    // kind selects which listener callback receives which part of the snapshot
    @Override // ads.EventAction
    public final void invoke(Object obj) {
        // The argument must be a PlayerEventListener; anything else throws ClassCastException.
        switch (this.kind) {
            case 0: {
                PlaybackSnapshot target = this.target;
                ((PlayerEventListener) obj).onLoadingChanged(target.loading);
                return;
            }
            case 1: {
                PlaybackSnapshot target = this.target;
                ((PlayerEventListener) obj).onTrackInfoChanged(target.trackInfo);
                return;
            }
            case 2: {
                // Kind 2 is the only case that passes two fields: playWhenReady and playbackState.
                PlaybackSnapshot target = this.target;
                ((PlayerEventListener) obj).onPlayerStateChanged(target.playWhenReady, target.playbackState);
                return;
            }
            case 3: {
                PlaybackSnapshot target = this.target;
                ((PlayerEventListener) obj).onPlaybackStateChanged(target.playbackState);
                return;
            }
            case 4: {
                PlaybackSnapshot target = this.target;
                ((PlayerEventListener) obj).onSuppressionReasonChanged(target.suppressionReason);
                return;
            }
            case 5: {
                // Kind 5 asks PlayerController whether the whole snapshot counts as playing,
                // instead of reading a stored field.
                PlaybackSnapshot target = this.target;
                ((PlayerEventListener) obj).onIsPlayingChanged(PlayerController.isPlaying(target));
                return;
            }
            case 6: {
                PlaybackSnapshot target = this.target;
                ((PlayerEventListener) obj).onPlaybackParametersChanged(target.playbackParameters);
                return;
            }
            // Kind 7 and any value outside 0 to 6 report the snapshot's playback error.
            default: {
                PlaybackSnapshot target = this.target;
                ((PlayerEventListener) obj).onPlayerError(target.playbackError);
                return;
            }
        }
    }
}
