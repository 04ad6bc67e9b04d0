/*
 * Forwards playback timer events to a controller: a fired timer sends message 2 to its handler,
 * and a long enough elapsed time requests a wakeup.
 */
package ads.client;

public final class TimerCallback implements PlaybackWakeupListener {

    public final PlaybackController state;

    public TimerCallback(PlaybackController controller) {

        this.state = controller;
    }



    @Override
    public final void onTimerFired() {
        ((HandlerProxy) this.state.messageHandler).sendEmptyMessage(2);
    }

    @Override
    public final void onElapsed(long elapsedMs) {
        // For example, 1999 ms leaves the flag alone while 2000 sets it; nothing here ever clears
        // it.
        if (elapsedMs >= 2000) {
            this.state.wakeupRequested = true;
        }
    }
}
