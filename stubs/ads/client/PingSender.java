// Stand-in for the ad SDK: ping sender
package ads.client;

public interface PingSender {
}
