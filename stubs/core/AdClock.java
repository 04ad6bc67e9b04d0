// Stand-in for the ad SDK: SDK clock
package core;

public class AdClock {
    /**
     * Always 0 here, unlike a real clock.
     */
    public long now() {
        return 0;
    }
}
