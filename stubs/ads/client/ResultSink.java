// Stand-in for the ad SDK: a result sink
package ads.client;

public class ResultSink {
}
