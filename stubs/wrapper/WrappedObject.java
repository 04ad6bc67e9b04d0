// Stand-in for the ad SDK: a wrapped object
package wrapper;

public class WrappedObject<T> {
    public WrappedObject(T value) {
    }
}
