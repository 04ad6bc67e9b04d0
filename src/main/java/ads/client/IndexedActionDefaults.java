/*
 * Holds one shared IndexedAction, built with argument 3, for reuse as a default.
 */
package ads.client;

public final class IndexedActionDefaults {
    public static final IndexedAction DEFAULT_ACTION = new IndexedAction(3);
}
