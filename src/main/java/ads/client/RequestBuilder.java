/*
 * Builder for RequestProto messages; both constructors start from the default instance.
 */
package ads.client;

import proto.BuilderToken;

public final class RequestBuilder
        extends GeneratedMessageBuilder<RequestProto, RequestBuilder> {

    public RequestBuilder() {
        super(RequestProto.defaultInstance());
    }

    public RequestBuilder(BuilderToken token) {
        super(RequestProto.defaultInstance());
    }
}
