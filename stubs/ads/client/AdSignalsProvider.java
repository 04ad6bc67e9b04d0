// Stand-in for the ad SDK: an ad signals provider
package ads.client;

public class AdSignalsProvider {
}
