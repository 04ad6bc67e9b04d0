// Stand-in for the ad SDK: native image asset
package ads.client;

public class NativeImageAsset {
}
