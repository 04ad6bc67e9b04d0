// Stand-in for the ad SDK: ad response source
package ads.client;

public abstract class AdResponseSource {
}
