// Stand-in for the ad SDK: a config store
package ads.client;

public class ConfigStore {
    public Object values;
}
