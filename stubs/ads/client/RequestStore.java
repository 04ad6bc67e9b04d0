// Stand-in for the ad SDK: a request store
package ads.client;

public class RequestStore {
}
