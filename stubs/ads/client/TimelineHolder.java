// Stand-in for the ad SDK: holder of a media timeline
package ads.client;

public interface TimelineHolder {
    MediaTimeline getTimeline();

    Object getUid();
}
