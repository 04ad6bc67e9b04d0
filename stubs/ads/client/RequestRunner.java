// Stand-in for the ad SDK: a request runner
package ads.client;

public class RequestRunner {
}
