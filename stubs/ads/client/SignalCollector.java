// Stand-in for the ad SDK: a collector of signals
package ads.client;

public class SignalCollector {
    public SignalCollector(SignalSource source) {
    }
}
