// Stand-in for the ad SDK: ad flag list
package ads.client;

public class AdFlags {
    public static ConfigFlag<Boolean> OMID_LOADED_EVENT_ENABLED;
    public static ConfigFlag<Boolean> TRACK_VIEW_ENABLED;
}
