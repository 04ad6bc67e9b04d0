// Stand-in for the ad SDK: indexed action
package ads.client;

public class IndexedAction {
    public IndexedAction(int index) {
    }
}
