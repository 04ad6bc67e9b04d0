package c1;

import android.database.Cursor;
import android.os.CancellationSignal;

import a1.RoomDatabase;
import sqlite.SqliteQuery;

/**
 * Runs a DAO's query on its database.
 */
public class DBUtil {
    public static Cursor query(RoomDatabase db, SqliteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }
}
