// Stand-in for the ad SDK: a request tracker
package adsruntime;

public class RequestTracker {
    public Object manager;
}
