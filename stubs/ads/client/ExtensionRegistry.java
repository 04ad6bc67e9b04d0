// Stand-in for the ad SDK: protobuf extension registry
package ads.client;

public class ExtensionRegistry {
}
