// Stand-in for the ad SDK: work monitor
package ads.client;

public class WorkMonitor {
}
