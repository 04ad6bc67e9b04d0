// Stand-in for the ad SDK: protobuf uninitialized message error
package ads.client;

public class MessageNotInitializedException extends RuntimeException {
}
