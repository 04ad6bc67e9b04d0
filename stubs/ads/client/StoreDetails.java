// Stand-in for the ad SDK: store details
package ads.client;

public class StoreDetails {
}
