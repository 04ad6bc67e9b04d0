// Stand-in for the ad SDK: timeline window
package ads.client;

public class WindowInfo {
}
