/*
 * Provider that returns the module's current ad config, read again on every get call.
 */
package ads.client;

public final class AdConfigSupplier implements Supplier {
    public final AdConfigModule source;

    public AdConfigSupplier(AdConfigModule module) {
        this.source = module;
    }

    @Override // ads.Provider
    public final Object get() {
        return (AdConfig) this.source.adConfig;
    }
}
