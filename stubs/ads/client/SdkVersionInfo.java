// Stand-in for the ad SDK: SDK version info
package ads.client;

public class SdkVersionInfo {
    public int buildNumber;
}
