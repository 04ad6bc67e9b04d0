// Stand-in for the ad SDK: a track id source
package ads.client;

public interface TrackIdSource {
    void advance();

    int trackId();

    String formatId();
}
