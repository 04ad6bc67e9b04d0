// Stand-in for the ad SDK: child media source
package ads.client;

public class ChildSource {
}
