// Stand-in for the ad SDK: module holding a bound value
package ads.client;

public class ComponentModule {
    public Object value;
}
