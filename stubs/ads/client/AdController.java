// Stand-in for the ad SDK: an ad controller
package ads.client;

public class AdController {
}
