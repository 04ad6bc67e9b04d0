// Stand-in for the ad SDK: a broadcast listener
package ads.client;

public class BroadcastListener {
}
