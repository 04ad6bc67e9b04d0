/*
 * Defines a boolean config flag for separate URL generation, defaulting to false.
 */
package ads.client;

public final class UrlFlags {
    public static final ConfigFlag<Boolean> separateUrlGenerationEnabled = ConfigFlag.define("gads:separate_url_generation:enabled", false);
}
