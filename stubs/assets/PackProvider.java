// Stand-in for the ad SDK: a pack provider
package assets;

public interface PackProvider {
    Object computeResult();
}
