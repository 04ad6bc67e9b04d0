// Stand-in for the ad SDK: event report target
package ads.client;

public class ReportTarget {
}
