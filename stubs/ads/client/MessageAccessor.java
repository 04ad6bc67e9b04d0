// Stand-in for the ad SDK: protobuf message accessor
package ads.client;

public interface MessageAccessor {
}
