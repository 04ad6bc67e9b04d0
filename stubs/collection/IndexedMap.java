// Stand-in for the ad SDK: simple array map
package collection;

public class IndexedMap<K, V> {
    public int size;

    public K keyAt(int index) {
        return null;
    }

    /**
     * Nothing is stored here, so this always gives the default.
     */
    public V getOrDefault(Object key, V defaultValue) {
        return defaultValue;
    }
}
