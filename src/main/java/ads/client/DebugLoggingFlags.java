/*
 * Defines two remote boolean flags, both off by default, which turn on debug logging and the
 * interception of web view logging.
 */
package ads.client;

public final class DebugLoggingFlags {
    public static final RemoteFlag<Boolean> DEBUG_LOGGING_ENABLED;
    public static final RemoteFlag<Boolean> INTERCEPT_WEB_VIEW_LOGGING;

    static {
        RemoteFlag<Boolean> d = RemoteFlag.define("gads:debug_logging_feature:enable", false);
        DEBUG_LOGGING_ENABLED = d;
        INTERCEPT_WEB_VIEW_LOGGING = RemoteFlag.define("gads:debug_logging_feature:intercept_web_view", false);
    }
}
