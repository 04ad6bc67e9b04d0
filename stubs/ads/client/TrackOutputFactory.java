// Stand-in for the ad SDK: a factory of track outputs
package ads.client;

public interface TrackOutputFactory {
    SampleSink createTrack(int id, int type);
}
