/*
 * Provider interface with no added members; AdConfigSupplier and BoundSupplier implement it.
 */
package ads.client;

import javax.inject.Provider;

public interface Supplier<T> extends Provider<T> {
}
