package a1;

import java.util.Map;
import java.util.Set;

import sqlite.SqliteDatabase;

/**
 * Tracks the database's tables; it keeps their names and the opened database. No observer is
 * registered in the app.
 */
public class o_2 {
    public final RoomDatabase database;
    public final Map<String, String> shadowTablesMap;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;
    public volatile SqliteDatabase openedDatabase;

    public o_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }

    // Called when the database opens.
    public void a(SqliteDatabase db) {
        openedDatabase = db;
    }
}
