// Stand-in for the ad SDK: an event flags listener
package ads.client;

public interface EventFlagsListener {
    void copyViewsById(Object o, EventFlags flags);
}
