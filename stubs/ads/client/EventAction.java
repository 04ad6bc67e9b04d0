// Stand-in for the ad SDK: listener event action
package ads.client;

public interface EventAction {
    void invoke(Object listener);
}
