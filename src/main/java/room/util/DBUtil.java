/*
 * Gives DAO code two database helpers: a query that hands the query and cancellation signal
 * straight to the database, and a sweep that drops the full-text sync triggers by name prefix.
 */
package room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

import room.RoomDatabase;
import sqlite.SqliteDatabase;
import sqlite.SqliteQuery;

/**
 * Runs a DAO's query on its database, and drops the full-text content sync triggers before a
 * migration.
 */
public class DBUtil {
    public static Cursor query(RoomDatabase db, SqliteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }

    public static void dropFtsSyncTriggers(SqliteDatabase db) {
        List<String> triggers = new ArrayList<>();
        // Names are gathered first and dropped only after the cursor is closed, so no DROP runs
        // while the read over sqlite_master is still open.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            // Only the prefix is matched: a trigger named
            // room_fts_content_sync_notes_BEFORE_UPDATE is dropped, while one named notes_audit is
            // kept.
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSql("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
