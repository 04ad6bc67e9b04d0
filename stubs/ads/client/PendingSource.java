// Stand-in for the ad SDK: a pending source
package ads.client;

public class PendingSource {
}
