// Stand-in for the ad SDK: a listener told when HTML has loaded
package ads.client;

public interface HtmlLoadedListener {
    void notifyHtmlLoaded(boolean loaded);
}
