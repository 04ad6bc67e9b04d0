// Stand-in for the ad SDK: a sample sink
package ads.client;

public interface SampleSink {
    void setFormat(TrackFormat format);
}
