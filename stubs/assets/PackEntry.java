// Stand-in for the ad SDK: a pack entry
package assets;

public class PackEntry {
    public PackInfo info;
    public int version;
}
