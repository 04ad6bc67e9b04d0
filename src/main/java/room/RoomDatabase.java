package room;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import sqlite.SqliteDatabase;
import sqlite.SqliteOpenHelper;
import sqlite.SqliteQuery;
import sqlite.SqliteStatement;

/**
 * Base of the generated database: owns the open helper and the tracker, and runs the DAOs' queries,
 * statements and transactions on the writable database.
 */
public abstract class RoomDatabase {
    // The open database, set by the generated class when the helper opens it.
    public volatile SqliteDatabase database;

    // Callbacks told when the database opens; nothing registers one, so it stays null.
    public List<Callback> callbacks;

    /**
     * Null until init runs; any query before then fails.
     */
    public SqliteOpenHelper openHelper;

    public InvalidationTracker tracker;

    public interface Callback {
        void onOpen(SqliteDatabase db);
    }

    /**
     * The generated subclass supplies the tracker, the open helper and the converters.
     */
    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SqliteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    /**
     * The helper is made first, then the tracker.
     */
    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        tracker = createInvalidationTracker();
    }

    public void initInvalidationTracker(SqliteDatabase db) {
        tracker.onOpen(db);
    }

    /**
     * Compares threads, not loopers, so any thread other than the main one passes.
     */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread.");
        }
    }

    public void assertNotSuspendingTransaction() {
        // Transactions here are never suspended across threads, so there is nothing to check.
    }

    /**
     * Reads also go to the writable database.
     */
    public Cursor query(SqliteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().queryWithCancellation(query, signal);
    }

    public SqliteStatement compileStatement(String sql) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    // Ends the transaction; it is committed only when marked successful.
    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    /**
     * Mark only after the work has succeeded, and before endTransaction.
     */
    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }
}
