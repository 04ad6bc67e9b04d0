/*
 * Provider that returns the module's current value on each get call, without caching it.
 */
package ads.client;

public final class BoundSupplier implements Supplier {
    public final ComponentModule source;

    public BoundSupplier(ComponentModule module) {
        this.source = module;
    }

    @Override // ads.Provider
    public final Object get() {
        return this.source.value;
    }
}
