// Stand-in for the ad SDK: module holding the context
package ads.client;

public class ContextModule {
    public Object context;
}
