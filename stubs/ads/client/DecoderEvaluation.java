// Stand-in for the ad SDK: a decoder reuse evaluation
package ads.client;

public class DecoderEvaluation {
}
