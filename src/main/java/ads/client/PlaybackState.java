/*
 * Holds playback flags and a float whose getters read under the instance lock.
 */
package ads.client;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackState {

    public boolean reset=false;
    public boolean ready=false;


    public float progress=0.0f;

    public final AtomicBoolean flagLock;

    public PlaybackState() {

        this.flagLock = new AtomicBoolean(false);
    }

    /**
     * Returns reset only once flagLock is set; for example, with flagLock false, resolveFlag(true)
     * returns true whatever reset holds.
     */
    public final synchronized boolean resolveFlag(boolean fallback) {

        return this.flagLock.get() ? this.reset : fallback;
    }

    public final synchronized boolean isDisabled() {
        return this.ready;
    }

    public final synchronized float getVolume() {
        return this.progress;
    }
}
