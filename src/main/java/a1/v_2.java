package a1;

import android.database.Cursor;

import sqlite.SqliteDatabase;

/**
 * The open helper's callback: creates, upgrades and opens the database through the generated
 * delegate, and checks its schema and identity hash.
 */
public class v_2 {
    public final i_2 configuration;
    public final a_2 delegate;
    public final String identityHash;
    public final String legacyHash;
    public final int version;

    public v_2(i_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
        this.version = delegate.version;
    }

    public void onCreate(SqliteDatabase db) {
        delegate.a(db);
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("Invalid database schema: " + result.b);
        }
        delegate.c(db);
    }

    // No migration exists, so every version change drops and recreates the tables.
    public void onUpgrade(SqliteDatabase db, int oldVersion, int newVersion) {
        delegate.b(db);
        delegate.a(db);
    }

    public void onOpen(SqliteDatabase db) {
        String found = null;
        Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            if (cursor.moveToFirst()) {
                found = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("The database's identity hash " + found + " does not match " + identityHash);
        }
        delegate.d(db);
    }

    /**
     * The generated part: a creates all tables, b drops them, c runs on create, d on open, e after
     * and f before a migration, and g validates the schema.
     */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(SqliteDatabase db);

        public abstract void b(SqliteDatabase db);

        public abstract void c(SqliteDatabase db);

        public abstract void d(SqliteDatabase db);

        public abstract void e(SqliteDatabase db);

        public abstract void f(SqliteDatabase db);

        public abstract b_2 g(SqliteDatabase db);
    }

    /**
     * A validation result: a tells whether the schema is valid, b says what differs.
     */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
