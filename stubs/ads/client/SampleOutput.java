// Stand-in for the ad SDK: a sample output
package ads.client;

public interface SampleOutput {
    void setFormat(MediaFormat format);
}
