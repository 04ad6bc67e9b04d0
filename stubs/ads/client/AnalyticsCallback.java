// Stand-in for the ad SDK: an analytics callback
package ads.client;

public class AnalyticsCallback {
}
