// Stand-in for the ad SDK: a viewability checker
package ads.client;

public class ViewabilityChecker {
}
