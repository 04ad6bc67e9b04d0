// Stand-in for the ad SDK: request message
package ads.client;

public abstract class RequestProto extends GeneratedMessage<RequestProto, RequestBuilder> {
    public static RequestProto defaultInstance() {
        return null;
    }
}
