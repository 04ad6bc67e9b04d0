// Stand-in for the ad SDK: protobuf composite message info factory
package ads.client;

public class CompositeMessageInfoSource implements MessageInfoSource {
    public CompositeMessageInfoSource(MessageInfoSource... sources) {
    }
}
