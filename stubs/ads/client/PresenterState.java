// Stand-in for the ad SDK: native ad presenter state
package ads.client;

public class PresenterState {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
