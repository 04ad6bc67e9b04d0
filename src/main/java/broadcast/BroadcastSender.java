/*
 * Keeps its own registry of receivers and delivers intents to them without the system broadcast
 * path. registerReceiver indexes each record both by receiver and by every action in its filter.
 * sendBroadcast finds the intent's action, matches the full filter while holding the lock, then
 * posts delivery to the main thread. Both maps are guarded by locking on receivers.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * In-process broadcaster: intents go only to receivers registered here, delivered on the main looper.
 */
public class BroadcastSender {

    /**
     * Created lazily by getInstance and then shared for the whole process.
     */
    public static BroadcastSender instance;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps a receiver to its records; a receiver registered twice gets two records.
     */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    /**
     * Maps an action to the records whose filter lists it; a filter with three actions puts its
     * one record into three lists.
     */
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();

    public static class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        /**
         * Checked at delivery time, so a record flagged between matching and posting is not
         * called.
         */
        public boolean removed;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }

    public BroadcastSender(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastSender getInstance(Context context) {
        if (instance == null) {
            // The application context is stored so that the singleton never holds on to an
            // activity.
            instance = new BroadcastSender(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            ArrayList<ReceiverRecord> records = receivers.get(receiver);
            if (records == null) {
                records = new ArrayList<>();
                receivers.put(receiver, records);
            }
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                ArrayList<ReceiverRecord> entries = actions.get(filter.getAction(i));
                if (entries == null) {
                    entries = new ArrayList<>();
                    actions.put(filter.getAction(i), entries);
                }
                entries.add(record);
            }
        }
    }

    public void sendBroadcast(final Intent intent) {
        final ArrayList<ReceiverRecord> matches = new ArrayList<>();
        synchronized (receivers) {
            ArrayList<ReceiverRecord> entries = actions.get(intent.getAction());
            // No filter ever listed this action, so nothing is posted.
            if (entries == null) {
                return;
            }
            for (ReceiverRecord record : entries) {
                // IntentFilter.match returns a negative code on a mismatch, so only a non-negative
                // result counts. The type is resolved through the content resolver when the intent
                // carries only a data URI.
                if (record.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "BroadcastSender") >= 0) {
                    matches.add(record);
                }
            }
        }
        // Matches are copied out under the lock and delivered later on the main looper. onReceive
        // therefore never runs while the lock is held, and it runs on the main thread even when
        // sendBroadcast is called from a worker.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ReceiverRecord record : matches) {
                    if (!record.removed) {
                        record.receiver.onReceive(context, intent);
                    }
                }
            }
        });
    }
}
