package room;

import android.database.Cursor;

import sqlite.SqliteDatabase;

/**
 * The open helper's callback: creates, upgrades and opens the database through the generated
 * delegate, and checks its schema and identity hash.
 */
public class RoomOpenHelper {
    public final DatabaseConfiguration configuration;
    public final Delegate delegate;
    public final String identityHash;
    public final String legacyHash;
    public final int version;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
        // The version is fixed from the delegate here, so the framework helper built from this
        // callback opens at that version.
        this.version = delegate.version;
    }

    public void onCreate(SqliteDatabase db) {
        // Tables are created before validation so the check reads the schema just written. An
        // invalid result throws before delegate.onCreate runs.
        delegate.createAllTables(db);
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Invalid database schema: " + result.message);
        }
        delegate.onCreate(db);
    }

    // No migration exists, so every version change drops and recreates the tables.
    public void onUpgrade(SqliteDatabase db, int oldVersion, int newVersion) {
        // The versions are ignored. Any change, including a downgrade routed here, drops all
        // tables and creates them empty, so stored rows are lost.
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    public void onOpen(SqliteDatabase db) {
        // This stays null when no row with id 42 exists. Null matches neither hash, so such a
        // database fails to open.
        String found = null;
        Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            if (cursor.moveToFirst()) {
                found = cursor.getString(0);
            }
        } finally {
            // The cursor is closed in finally, so a failing read still releases it before the hash
            // check.
            cursor.close();
        }
        // Either the current or the legacy hash is accepted. Any other value throws before the
        // delegate's onOpen runs.
        if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("The database's identity hash " + found + " does not match " + identityHash);
        }
        delegate.onOpen(db);
    }

    /**
     * The generated part, which creates, drops, opens and validates the tables.
     */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SqliteDatabase db);

        public abstract void dropAllTables(SqliteDatabase db);

        public abstract void onCreate(SqliteDatabase db);

        public abstract void onOpen(SqliteDatabase db);

        public abstract void onPostMigrate(SqliteDatabase db);

        public abstract void onPreMigrate(SqliteDatabase db);

        public abstract ValidationResult onValidateSchema(SqliteDatabase db);
    }

    /**
     * A validation result: whether the schema is valid, and a message saying what differs.
     */
    public static class ValidationResult {
        public final boolean isValid;
        public final String message;

        public ValidationResult(boolean isValid, String message) {
            this.isValid = isValid;
            this.message = message;
        }
    }
}
