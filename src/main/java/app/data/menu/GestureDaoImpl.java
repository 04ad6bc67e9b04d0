/*
 * Stores and loads GestureItem records in the gesturemodel table through a RoomDatabase. insertAll
 * sends the whole list through one insertion adapter inside a single transaction. getAll reads
 * every row back in ascending position order, matching columns by name and turning SQL NULL text
 * into null fields.
 */
package app.data.menu;

import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

import android.database.Cursor;

import room.util.CursorUtil;
import room.util.DBUtil;

import sqlite.SqliteStatement;

import java.util.ArrayList;
import java.util.List;

public final class GestureDaoImpl implements GestureDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<GestureItem> __insertionAdapterOfGestureItem;

    public GestureDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Placeholders are filled by index in the column order of the INSERT text, so reordering
        // either side changes which field lands in which column. OR REPLACE overwrites a row that
        // clashes on a unique key.
        this.__insertionAdapterOfGestureItem = new EntityInsertionAdapter<GestureItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `gesturemodel` (`position`,`id`,`funcname`,`name`,`icon`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, GestureItem gestureItem) {
                statement.bindLong(1, gestureItem.position);
                statement.bindLong(2, gestureItem.id);
                // Both text fields may be null, and a null is stored as SQL NULL rather than an
                // empty string.
                String funcName = gestureItem.funcName;
                if (funcName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, funcName);
                }
                String name = gestureItem.name;
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name);
                }
                statement.bindLong(5, gestureItem.icon);
            }
        };
    }

    @Override // app.data.menu.GestureDao
    public void insertAll(final List<GestureItem> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        // A failure on any item leaves the transaction unmarked, so endTransaction discards every
        // row of the list.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfGestureItem.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.menu.GestureDao
    public List<GestureItem> getAll() {
        // Rows that share a position come back in no set order relative to each other.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM gesturemodel ORDER BY  position ASC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            // An absent column makes the lookup throw before any row is mapped.
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int funcNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "funcname");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            // Presized to the row count; no rows gives an empty list.
            ArrayList<GestureItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GestureItem gestureItem = new GestureItem();
                gestureItem.position = cursor.getInt(positionIndex);
                gestureItem.id = cursor.getInt(idIndex);
                gestureItem.funcName = cursor.isNull(funcNameIndex) ? null : cursor.getString(funcNameIndex);
                gestureItem.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                gestureItem.icon = cursor.getInt(iconIndex);
                arrayList.add(gestureItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
