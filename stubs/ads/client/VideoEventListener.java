// Stand-in for the ad SDK: a video decoder listener
package ads.client;

public interface VideoEventListener {
    void onCodecError(Exception error);

    void onFormat(TrackFormat format);

    void onFormatChanged(TrackFormat format, DecoderEvaluation evaluation);

    void onDecoderInitialized(String name, long timestamp, long duration);

    void onDisabled(DecoderStats stats);
}
