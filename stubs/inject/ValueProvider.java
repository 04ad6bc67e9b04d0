// Stand-in for the ad SDK: a value provider
package inject;

public interface ValueProvider {
    Object computeResult();
}
