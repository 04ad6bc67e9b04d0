// Stand-in for the ad SDK: tracking service
package ads.client;

public class TrackingService {
}
