// Stand-in for the ad SDK: a signal processor
package ads.client;

public class SignalProcessor {
}
