// Stand-in for the ad SDK: protobuf schema
package ads.client;

import java.io.IOException;

public interface Schema {
    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    void mergeFromBytes(Object message, byte[] bytes, int offset, int limit, DecodeContext context) throws IOException;
}
