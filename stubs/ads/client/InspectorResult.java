// Stand-in for the ad SDK: ad inspector result
package ads.client;

public class InspectorResult {
}
