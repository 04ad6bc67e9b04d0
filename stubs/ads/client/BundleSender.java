// Stand-in for the ad SDK: a sender of a bundle over a message channel
package ads.client;

public interface BundleSender {
    void sendAmBundle(MessageChannel channel);
}
