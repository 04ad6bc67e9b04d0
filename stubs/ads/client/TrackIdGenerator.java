// Stand-in for the ad SDK: a track id generator
package ads.client;

public interface TrackIdGenerator {
    void advance();

    int trackId();

    String formatId();
}
