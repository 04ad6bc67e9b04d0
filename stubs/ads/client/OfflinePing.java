// Stand-in for the ad SDK: an offline ping
package ads.client;

public class OfflinePing {
    public long timestamp;
    public String queryId;
    public String url;
    public int eventState;
}
