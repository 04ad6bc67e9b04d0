// Stand-in for the ad SDK: a pending request
package ads.client;

public class PendingRequest {
}
