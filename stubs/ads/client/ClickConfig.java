// Stand-in for the ad SDK: a click config
package ads.client;

public class ClickConfig {
}
