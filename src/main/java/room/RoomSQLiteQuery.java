package room;

import sqlite.SqliteProgram;
import sqlite.SqliteQuery;

/**
 * A query's SQL text; the app's queries take no arguments.
 */
public class RoomSQLiteQuery implements SqliteQuery {
    public final String sql;
    public final int argCount;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    /**
     * Each call builds a new query; none are reused.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    // Queries are not pooled, so there is nothing to give back.
    public void release() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    /**
     * This binds nothing, so the SQL runs exactly as written.
     */
    @Override
    public void bindTo(SqliteProgram program) {
    }
}
