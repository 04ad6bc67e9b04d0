package a1;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import sqlite.SqliteDatabase;
import sqlite.SqliteQuery;
import sqlite.SqliteStatement;

/**
 * Base of the generated database: owns the open helper and the tracker, and runs the DAOs' queries,
 * statements and transactions on the writable database.
 */
public abstract class RoomDatabase {
    // The open database, set by the generated class when the helper opens it.
    public volatile SqliteDatabase a;

    // Callbacks told when the database opens; nothing registers one, so it stays null.
    public List<Callback> g;

    public d1.c_2 openHelper;

    public o_2 tracker;

    public interface Callback {
        void a(SqliteDatabase db);
    }

    public abstract o_2 c();

    public abstract d1.c_2 d(i_2 configuration);

    public abstract Map<Class<?>, List<Class<?>>> e();

    public void init(i_2 configuration) {
        openHelper = d(configuration);
        tracker = c();
    }

    public void i(SqliteDatabase db) {
        tracker.a(db);
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread.");
        }
    }

    public void assertNotSuspendingTransaction() {
        // Transactions here are never suspended across threads, so there is nothing to check.
    }

    public Cursor query(SqliteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().queryWithCancellation(query, signal);
    }

    public SqliteStatement compileStatement(String sql) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    // Begins a transaction.
    public void g() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    // Ends the transaction; it is committed only when marked successful.
    public void h() {
        openHelper.getWritableDatabase().endTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }
}
