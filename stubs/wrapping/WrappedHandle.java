// Stand-in for the ad SDK: wrapped handle
package wrapping;

public interface WrappedHandle {
}
