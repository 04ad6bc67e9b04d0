package c1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import sqlite.SqliteDatabase;

/**
 * Drops the full-text content sync triggers before a migration.
 */
public class c_2 {
    public static void a(SqliteDatabase db) {
        List<String> triggers = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSql("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
