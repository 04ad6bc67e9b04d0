// Stand-in for the ad SDK: a source of signals
package ads.client;

public class SignalSource {
}
