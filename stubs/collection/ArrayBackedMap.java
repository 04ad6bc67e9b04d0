// Stand-in for the ad SDK: array map
package collection;

import java.util.HashMap;

public class ArrayBackedMap<K, V> extends HashMap<K, V> {
}
