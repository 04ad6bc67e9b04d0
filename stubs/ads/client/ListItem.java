// Stand-in for the ad SDK: item list entry
package ads.client;

public class ListItem {
}
