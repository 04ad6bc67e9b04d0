package sqlite;

/**
 * Opens the database file, creating or upgrading it on first use.
 */
public interface SqliteOpenHelper {
    SqliteDatabase getWritableDatabase();
}
