// Stand-in for the ad SDK: pack info
package assets;

public class PackInfo {
    public String name;
}
