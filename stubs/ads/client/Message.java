// Stand-in for the ad SDK: protobuf message
package ads.client;

public interface Message {
}
