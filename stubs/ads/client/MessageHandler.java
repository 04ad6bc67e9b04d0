// Stand-in for the ad SDK: a message handler
package ads.client;

public class MessageHandler {
}
