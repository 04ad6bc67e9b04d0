// Stand-in for the ad SDK: a pack registry
package assets;

import java.util.Map;

public class PackRegistry {
    public Map<String, PackEntry> entries;
}
