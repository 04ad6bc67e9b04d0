// Stand-in for the ad SDK: version info provider
package ads.client;

public interface VersionInfoProvider {
    SdkVersionInfo getVersionInfo();
}
