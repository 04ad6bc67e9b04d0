// Stand-in for the ad SDK: a pack binding
package assets;

import inject.LazyValue;

public class PackBinding {
    public PackBinding(PackSource source, LazyValue value) {
    }
}
