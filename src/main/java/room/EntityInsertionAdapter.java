package room;

import sqlite.SqliteStatement;

/**
 * Inserts entities with one compiled statement, bound anew for each entity. Callers run inside a
 * transaction, which keeps two threads from binding the statement at once.
 */
public abstract class EntityInsertionAdapter<T> {
    public final RoomDatabase database;
    private SqliteStatement statement;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SqliteStatement statement, T entity);

    /**
     * Compiled on first use, then reused for the adapter's lifetime.
     */
    private SqliteStatement acquire() {
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public final void insert(T entity) {
        SqliteStatement stmt = acquire();
        bind(stmt, entity);
        stmt.executeInsert();
    }

    /**
     * One statement serves every entity; an empty iterable still compiles it.
     */
    public final void insert(Iterable<? extends T> entities) {
        SqliteStatement stmt = acquire();
        for (T entity : entities) {
            bind(stmt, entity);
            stmt.executeInsert();
        }
    }
}
