// Stand-in for the ad SDK: protobuf fallback message info factory
package ads.client;

public class FallbackMessageInfoSource implements MessageInfoSource {
}
