// Stand-in for the ad SDK: platform info
package ads.client;

public class PlatformInfo {
    public static int sdkInt;
}
