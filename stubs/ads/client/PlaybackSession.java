// Stand-in for the ad SDK: a playback session
package ads.client;

public class PlaybackSession {
}
