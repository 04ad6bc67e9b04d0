/*
 * Builds a framework SQLiteOpenHelper at the callback's version. Its create, upgrade, downgrade
 * and open hooks each wrap the raw database in a new FrameworkDatabase and pass it to the
 * RoomOpenHelper. getWritableDatabase opens the file through that helper, creating or migrating it
 * first when needed, and wraps the result.
 */
package sqliteframework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import room.RoomOpenHelper;
import sqlite.SqliteDatabase;
import sqlite.SqliteOpenHelper;

/**
 * The open helper on the framework's SQLiteOpenHelper, at the callback's version.
 */
public class FrameworkOpenHelper implements SqliteOpenHelper {
    public final SQLiteOpenHelper helper;

    public FrameworkOpenHelper(Context context, String name, final RoomOpenHelper callback, boolean useNoBackupDirectory) {
        // A null cursor factory keeps the framework's default cursors; a callback version of 3
        // against a file at version 2 makes the framework call onUpgrade with 2 and 3.
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new FrameworkDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new FrameworkDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // A downgrade takes the upgrade path, which drops and recreates all tables; the
                // framework's own onDowngrade would throw instead.
                callback.onUpgrade(new FrameworkDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new FrameworkDatabase(db));
            }
        };
    }

    @Override
    public SqliteDatabase getWritableDatabase() {
        return new FrameworkDatabase(helper.getWritableDatabase());
    }
}
