package room.util;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sqlite.SqliteDatabase;

/**
 * A table's schema: its name, columns, foreign keys and indices.
 */
public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * Reads a table's columns from the database. The app's tables have no foreign keys or indices.
     */
    public static TableInfo read(SqliteDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        // The table name is quoted in backticks so names that are keywords or contain spaces still
        // parse.
        Cursor cursor = db.rawQuery("PRAGMA table_info(`" + table + "`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            int defaultIndex = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                String column = cursor.getString(nameIndex);
                // Example: a row with name=id, type=INTEGER, notnull=1, pk=1 and no default
                // becomes Column(id, INTEGER, true, 1, null, 2); pk is the 1-based position within
                // the primary key and 0 outside it, and 2 marks the column as read from the
                // database.
                columns.put(column, new Column(column, cursor.getString(typeIndex), cursor.getInt(notNullIndex) != 0,
                        cursor.getInt(pkIndex), cursor.getString(defaultIndex), 2));
            }
        } finally {
            cursor.close();
        }
        return new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        // indices is left out of the hash, which still gives equal objects equal hashes, since
        // equal TableInfos also share name, columns and foreign keys.
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /**
     * A column; createdFrom tells whether it was declared in code (1) or read from the database (2).
     */
    public static class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            // Type is compared ignoring case, so INTEGER matches integer; default value and
            // createdFrom are ignored, so a declared column (1) equals the same column read back
            // (2).
            return name.equals(other.name) && type.equalsIgnoreCase(other.type)
                    && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            // type is left out because equality ignores its case, and hashing it as is would give
            // two equal columns different hashes.
            return Objects.hash(name, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    // A foreign key; the app's tables have none.
    public static class ForeignKey {
    }

    // An index; the app's tables have none.
    public static class Index {
    }
}
