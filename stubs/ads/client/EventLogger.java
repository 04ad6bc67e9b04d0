// Stand-in for the ad SDK: event logger
package ads.client;

public interface EventLogger {
}
