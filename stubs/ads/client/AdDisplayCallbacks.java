// Stand-in for the ad SDK: ad display callbacks
package ads.client;

public class AdDisplayCallbacks {
}
