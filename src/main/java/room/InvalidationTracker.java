package room;

import java.util.Map;
import java.util.Set;

import sqlite.SqliteDatabase;

/**
 * Tracks the database's tables; it keeps their names and the opened database. No observer is
 * registered in the app.
 */
public class InvalidationTracker {
    public final RoomDatabase database;
    public final Map<String, String> shadowTablesMap;
    public final Map<String, Set<String>> viewTables;
    /**
     * Names of the tracked tables, as given at construction.
     */
    public final String[] tableNames;
    /**
     * volatile, so a thread reading it after onOpen sees the database set on another thread.
     */
    public volatile SqliteDatabase openedDatabase;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }

    // Called when the database opens.
    public void onOpen(SqliteDatabase db) {
        openedDatabase = db;
    }
}
