// Stand-in for the ad SDK: indexed factory
package ads.client;

public class IndexedFactory {
    public IndexedFactory(int index) {
    }
}
