// Stand-in for the ad SDK: protobuf invalid message error
package ads.client;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public static InvalidMessageException truncatedMessage() {
        return new InvalidMessageException();
    }
}
