/*
 * Stores and loads ActionItem records in the activemenu table through a RoomDatabase. The
 * constructor builds one insertion adapter whose SQL text and bind order define the column
 * mapping. insertAll pushes a whole list through it inside one transaction, and getAll reads every
 * row back ordered by position, mapping columns by name.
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

public final class ActiveMenuDaoImpl implements ActiveMenuDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ActionItem> __insertionAdapterOfActionItem;

    public ActiveMenuDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // bind index n fills the n-th placeholder of the INSERT text, so the column list and the
        // bind calls must change together. OR REPLACE makes an item that clashes with an existing
        // row on a unique key overwrite that row instead of failing.
        this.__insertionAdapterOfActionItem = new EntityInsertionAdapter<ActionItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `activemenu` (`position`,`id`,`name`,`icon`,`isState`,`isactive`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, ActionItem actionItem) {
                statement.bindLong(1, actionItem.position);
                statement.bindLong(2, actionItem.id);
                String name = actionItem.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                statement.bindLong(4, actionItem.icon);
                // Booleans are stored as 1 or 0; getAll reads any nonzero value back as true.
                statement.bindLong(5, actionItem.isState ? 1L : 0L);
                statement.bindLong(6, actionItem.isActive ? 1L : 0L);
            }
        };
    }

    @Override // app.data.menu.ActiveMenuDao
    public void insertAll(final List<ActionItem> list) {
        // Writes must run off the main thread; getAll makes only the suspending-transaction check.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        // If any item throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the whole list, so no partial list is kept; an empty list writes nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfActionItem.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.data.menu.ActiveMenuDao
    public List<ActionItem> getAll() {
        // The pooled query takes no bind arguments and is handed back by release in the finally
        // block, after the cursor closes.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM activemenu ORDER BY  position", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            // Columns are found by name, so the order of SELECT * does not matter; a missing
            // column throws before any row is read.
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int isStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isState");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isactive");
            // Sized to the row count; an empty table yields an empty list, never null.
            ArrayList<ActionItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ActionItem actionItem = new ActionItem();
                actionItem.position = cursor.getInt(positionIndex);
                actionItem.id = cursor.getInt(idIndex);
                actionItem.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                actionItem.icon = cursor.getInt(iconIndex);
                actionItem.isState = cursor.getInt(isStateIndex) != 0;
                actionItem.isActive = cursor.getInt(isActiveIndex) != 0;
                arrayList.add(actionItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
