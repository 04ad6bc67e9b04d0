// Stand-in for the ad SDK: a value supplier
package ads.client;

public interface ValueSupplier {
    Object computeResult();
}
