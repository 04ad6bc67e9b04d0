// Stand-in for the ad SDK: a time source
package ads.client;

public class TimeSource {
}
