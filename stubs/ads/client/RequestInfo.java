// Stand-in for the ad SDK: request info
package ads.client;

public class RequestInfo {
    public String gqi;
}
