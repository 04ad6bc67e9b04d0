// Stand-in for the ad SDK: a request manager
package ads.client;

public class RequestManager {
    public RequestListener listener;
}
