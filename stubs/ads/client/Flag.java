// Stand-in for the ad SDK: config flag
package ads.client;

public class Flag<T> {
    public T value;

    public T value() {
        return value;
    }
}
