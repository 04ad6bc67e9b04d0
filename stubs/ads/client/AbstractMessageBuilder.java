// Stand-in for the ad SDK: protobuf abstract builder
package ads.client;

public abstract class AbstractMessageBuilder<MessageType, BuilderType> {
    public abstract Message getDefaultInstanceForType();
}
