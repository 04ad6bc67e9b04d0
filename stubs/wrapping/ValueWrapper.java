// Stand-in for the ad SDK: a wrapped value
package wrapping;

public class ValueWrapper<T> {
    public ValueWrapper(T value) {
    }
}
