/*
 * Stores and loads ActionItem2 records in the menumodel table through a RoomDatabase. insertAll
 * runs the list through one insertion adapter in a single transaction. getAll reads every row back
 * with no ORDER BY, so row order is whatever SQLite returns.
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

public final class MenuDaoImpl implements MenuDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ActionItem2> __insertionAdapterOfActionItem2;

    public MenuDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Bind indexes 1 to 4 line up in order with the placeholders of the INSERT text. OR
        // REPLACE replaces a row that clashes on a unique key rather than failing.
        this.__insertionAdapterOfActionItem2 = new EntityInsertionAdapter<ActionItem2>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `menumodel` (`id`,`name`,`icon`,`isState`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, ActionItem2 actionItem2) {
                statement.bindLong(1, actionItem2.id);
                String name = actionItem2.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                statement.bindLong(3, actionItem2.icon);
                // isState is kept as 1 or 0 and read back as true for any nonzero value.
                statement.bindLong(4, actionItem2.isState ? 1L : 0L);
            }
        };
    }

    @Override // app.data.menu.MenuDao
    public void insertAll(final List<ActionItem2> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        // All items commit together or, if any insert throws, none do. The main-thread assert runs
        // first, so a call on the UI thread fails before the transaction opens.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfActionItem2.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.menu.MenuDao
    public List<ActionItem2> getAll() {
        // The pooled query is released in finally, after the cursor is closed.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM menumodel", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            // Columns are looked up by name, so a missing column throws before the loop starts.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int isStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isState");
            ArrayList<ActionItem2> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ActionItem2 actionItem2 = new ActionItem2();
                actionItem2.id = cursor.getInt(idIndex);
                actionItem2.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                actionItem2.icon = cursor.getInt(iconIndex);
                actionItem2.isState = cursor.getInt(isStateIndex) != 0;
                arrayList.add(actionItem2);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
