// Stand-in for the ad SDK: a click handler
package ads.client;

public class ClickHandler {
}
