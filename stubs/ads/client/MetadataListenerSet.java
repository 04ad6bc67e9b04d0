// Stand-in for the ad SDK: set of metadata listeners
package ads.client;

public interface MetadataListenerSet {
}
