// Stand-in for the ad SDK: logging flag list
package ads.client;

public class LoggingFlags {
    public static Flag<String> endpoint;
    public static Flag<Double> sampleRate;
}
