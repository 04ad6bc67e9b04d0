// Stand-in for the ad SDK: decoder counters
package ads.client;

public class DecoderStats {
}
