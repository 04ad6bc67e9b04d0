// Stand-in for the ad SDK: flag list
package ads.client;

public class Flags {
    public static Flag<Boolean> loggingOverrideEnabled;
    public static Flag<Boolean> loggingOverrideValue;
    public static Flag<Boolean> useFirstDelegate;
    public static Flag<Integer> minVersionForContextShow;
}
