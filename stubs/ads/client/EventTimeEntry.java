// Stand-in for the ad SDK: an event time entry
package ads.client;

public class EventTimeEntry {
}
