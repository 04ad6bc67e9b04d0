// Stand-in for the ad SDK: a config provider
package ads.client;

public class ConfigProvider {
}
