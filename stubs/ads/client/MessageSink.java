// Stand-in for the ad SDK: a message sink
package ads.client;

public interface MessageSink {
    void enqueueWork(String message);
}
