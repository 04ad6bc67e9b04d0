// Stand-in for the ad SDK: player wakeup listener
package ads.client;

public interface PlaybackWakeupListener {
    void onTimerFired();

    void onElapsed(long elapsedMs);
}
