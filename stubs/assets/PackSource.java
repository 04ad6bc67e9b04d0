// Stand-in for the ad SDK: a pack source
package assets;

public class PackSource {
}
