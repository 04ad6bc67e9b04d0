// Stand-in for the ad SDK: a lazy value
package inject;

public class LazyValue {
}
