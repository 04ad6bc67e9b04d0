// Stand-in for the ad SDK: service session holder
package ads.client;

public class ServiceSessionHolder {
    public Object session;
    public Object client;
}
