/*
 * Timeline with no periods and no windows: both counts are zero, lookup by uid returns -1, and
 * every index-based accessor throws IndexOutOfBoundsException because no index is valid.
 */
package ads.client;

public final class EmptyTimeline extends MediaTimeline {
    @Override
    public final int getIndexOfPeriod(Object uid) {
        // -1 means the uid was not found, which holds for every uid here.
        return -1;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final WindowInfo getWindow(int index, WindowInfo window, long positionProjection) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        throw new IndexOutOfBoundsException();
    }
}
