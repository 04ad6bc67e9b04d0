// Stand-in for the ad SDK: an adapter invocation
package ads.client;

public class AdapterInvocation {
    public Object adapter;
}
