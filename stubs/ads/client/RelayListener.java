// Stand-in for the ad SDK: a relay listener
package ads.client;

public class RelayListener {
}
