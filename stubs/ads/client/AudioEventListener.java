// Stand-in for the ad SDK: an audio decoder listener
package ads.client;

public interface AudioEventListener {
    void onCodecError(Exception error);

    void onFormat(TrackFormat format);

    void onFormatChanged(TrackFormat format, DecoderEvaluation evaluation);

    void onDecoderInitialized(String name, long timestamp, long duration);

    void onDisabled(DecoderStats stats);
}
