/*
 * Pairs a request object built from a source descriptor with a listener list, a lock, a flag and a
 * counter. The timeline is the request's n field, and the lock object doubles as the uid, so each
 * instance carries its own identity.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

public final class AdSequence implements TimelineHolder {

    public final List<ChildSource> listeners;

    public final Object lock;
    public boolean flag;

    public int count;
    public final com.google.android.gms.internal.ads.b_2 request;

    /**
     * The listener list starts empty, the flag false and the count zero.
     */
    public AdSequence(SourceDescriptor source, boolean enabled) {
        this.request = new com.google.android.gms.internal.ads.b_2(source, enabled);

        this.listeners = new ArrayList();
        this.lock = new Object();


    }

    @Override
    public final MediaTimeline getTimeline() {
        return this.request.n;
    }

    @Override
    public final Object getUid() {
        return this.lock;
    }
}
