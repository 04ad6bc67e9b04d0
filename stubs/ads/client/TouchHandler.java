// Stand-in for the ad SDK: a touch handler
package ads.client;

public class TouchHandler {
}
