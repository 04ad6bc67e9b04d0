// Stand-in for the ad SDK: lazy values
package inject;

public class LazyValues {
    public static LazyValue of(ValueProvider provider) {
        return null;
    }
}
