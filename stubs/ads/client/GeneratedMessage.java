// Stand-in for the ad SDK: protobuf generated message
package ads.client;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>> implements Message {
    public abstract Object dynamicMethod(int method, Object arg, Object extra);

    public boolean isInitialized() {
        return true;
    }

    public Object createBuilder() {
        // Gives null here; protobuf's createBuilder returns a new builder.
        return null;
    }

    public static void registerDefaultInstance(Class<?> type, GeneratedMessage message) {
    }

    /**
     * Returns the very list passed in, whereas protobuf returns a fresh mutable copy, so changes
     * here also change the original.
     */
    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        return list;
    }
}
