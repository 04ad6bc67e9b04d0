// Stand-in for the ad SDK: protobuf internals
package ads.client;

import java.nio.charset.Charset;

public class MessageInternals {
    public static Charset CHARSET;
}
