// Stand-in for the ad SDK: protobuf message info factory
package ads.client;

public interface MessageInfoSource {
}
