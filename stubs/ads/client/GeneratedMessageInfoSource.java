// Stand-in for the ad SDK: protobuf generated message info factory
package ads.client;

public class GeneratedMessageInfoSource implements MessageInfoSource {
    public static final GeneratedMessageInfoSource INSTANCE = new GeneratedMessageInfoSource();
}
