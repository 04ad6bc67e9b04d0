// Stand-in for the ad SDK: media timeline
package ads.client;

public abstract class MediaTimeline {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds);

    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int index, WindowInfo window, long positionProjection);

    public abstract Object getUidOfPeriod(int index);
}
