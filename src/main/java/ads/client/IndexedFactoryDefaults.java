/*
 * Holds one shared IndexedFactory, built with argument 0, for reuse as a default.
 */
package ads.client;

public final class IndexedFactoryDefaults {
    public static final IndexedFactory DEFAULT_FACTORY = new IndexedFactory(0);
}
