// Stand-in for the ad SDK: logging
package logging;

/**
 * Every call is dropped here; the SDK writes to the log.
 */
public class AdLog {
    public static void debug(String message) {
    }

    public static void warn(String message) {
    }

    public static void info(String message) {
    }

    public static void error(String message) {
    }

    public static void logException(String message, Throwable error) {
    }

    public static void warnWithCause(String message, Throwable error) {
    }

    public static void errorWithCause(String message, Throwable error) {
    }
}
