// Stand-in for the ad SDK: item list metadata
package ads.client;

public class ItemListMetadata {
}
