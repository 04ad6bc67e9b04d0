// Stand-in for the ad SDK: protobuf decode context
package ads.client;

public class DecodeContext {
    public DecodeContext(ExtensionRegistry registry) {
    }
}
