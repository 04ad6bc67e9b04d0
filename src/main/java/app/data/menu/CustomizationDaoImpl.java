/*
 * Persists Customization settings in the customization table through a RoomDatabase. save writes
 * one object through the insertion adapter in its own transaction. getCustomization reads the
 * first row back into a fresh object, or returns null when the table is empty.
 */
package app.data.menu;

import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

import android.database.Cursor;

import room.util.CursorUtil;
import room.util.DBUtil;

import sqlite.SqliteStatement;

public final class CustomizationDaoImpl implements CustomizationDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Customization> __insertionAdapterOfCustomization;

    public CustomizationDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Bind indexes follow the placeholder order in the INSERT text, so both must change
        // together. OR REPLACE overwrites any existing row that clashes on a unique key instead of
        // failing.
        this.__insertionAdapterOfCustomization = new EntityInsertionAdapter<Customization>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `customization` (`id`,`icon`,`size`,`alpha`,`position`,`menucolor`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Customization customization) {
                statement.bindLong(1, customization.id);
                statement.bindLong(2, customization.icon);
                statement.bindLong(3, customization.size);
                // alpha is bound as a double and read back with getFloat, so 0.8f comes back as
                // the same float.
                statement.bindDouble(4, customization.alpha);
                statement.bindLong(5, customization.position);
                // A color int such as -14669519 is stored as that signed long, and getInt returns
                // it unchanged.
                statement.bindLong(6, customization.menuColor);
            }
        };
    }

    @Override // app.data.menu.CustomizationDao
    public void save(final Customization customization) {
        this.__db.assertNotSuspendingTransaction();
        // Throws if called on the main thread; if insert throws, the transaction ends unmarked and
        // is rolled back.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCustomization.insert(customization);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.menu.CustomizationDao
    public Customization getCustomization() {
        Customization customization;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM customization ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int alphaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alpha");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int menuColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menucolor");
            // Only the first row is used; with no ORDER BY, SQLite decides which row comes first
            // if the table holds several.
            if (cursor.moveToFirst()) {
                customization = new Customization();
                customization.id = cursor.getInt(idIndex);
                customization.icon = cursor.getInt(iconIndex);
                customization.size = cursor.getInt(sizeIndex);
                customization.alpha = cursor.getFloat(alphaIndex);
                customization.position = cursor.getInt(positionIndex);
                customization.menuColor = cursor.getInt(menuColorIndex);
            } else {
                customization = null;
            }
            return customization;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
