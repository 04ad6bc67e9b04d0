// Stand-in for the ad SDK: an extractor sink
package ads.client;

public interface ExtractorSink {
    SampleOutput createTrack(int id, int type);
}
