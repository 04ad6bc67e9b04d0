// Stand-in for the ad SDK: timeline period
package ads.client;

public class PeriodInfo {
}
