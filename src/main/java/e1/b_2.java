package e1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import a1.v_2;
import sqlite.SqliteDatabase;
import sqliteframework.FrameworkDatabase;

/**
 * The open helper on the framework's SQLiteOpenHelper, at the callback's version.
 */
public class b_2 implements d1.c_2 {
    public final SQLiteOpenHelper helper;

    public b_2(Context context, String name, final v_2 callback, boolean useNoBackupDirectory) {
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
