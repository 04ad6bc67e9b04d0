package d1;

import sqlite.SqliteDatabase;

/**
 * Opens the database file, creating or upgrading it on first use.
 */
public interface c_2 {
    SqliteDatabase getWritableDatabase();
}
