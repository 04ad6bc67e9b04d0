/*
 * Adapts a framework SQLiteDatabase to the project's SqliteDatabase interface, forwarding each
 * call to the one wrapped instance. Compiled statements come back wrapped in FrameworkStatement,
 * and queries run through a cursor factory so a SqliteQuery can bind onto the framework's compiled
 * program. closeDatabase and close both close the same wrapped database.
 */
package sqliteframework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import sqlite.SqliteDatabase;
import sqlite.SqliteQuery;
import sqlite.SqliteStatement;

/**
 * The project's SqliteDatabase over a framework SQLiteDatabase.
 */
public class FrameworkDatabase implements SqliteDatabase {
  /**
   * Passed as the selection arguments on every raw query, so the framework binds no values itself;
   * any binding comes from the query's bindTo.
   */
  private static final String[] NO_ARGS = new String[0];
  private final SQLiteDatabase database;

  public FrameworkDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  @Override
  public void closeDatabase() {
    database.close();
  }

  @Override
  public void close() {
    database.close();
  }

  @Override
  public void beginTransaction() {
    database.beginTransaction();
  }

  @Override
  public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }

  @Override
  public void endTransaction() {
    database.endTransaction();
  }

  @Override
  public SqliteStatement compileStatement(String sql) {
    return new FrameworkStatement(database.compileStatement(sql));
  }

  @Override
  public boolean isOpen() {
    return database.isOpen();
  }

  @Override
  public boolean isReadOnly() {
    return database.isReadOnly();
  }

  @Override
  public boolean inTransaction() {
    return database.inTransaction();
  }

  @Override
  public Cursor rawQuery(String sql) {
    return database.rawQuery(sql, NO_ARGS);
  }

  @Override
  public Cursor query(SqliteQuery query) {
    // Same path as queryWithCancellation with no signal, so such a query cannot be cancelled.
    return queryWithCancellation(query, null);
  }

  @Override
  public Cursor queryWithCancellation(SqliteQuery query, CancellationSignal cancellationSignal) {
    // The factory binds the query's arguments to the compiled program before it runs.
    return database.rawQueryWithFactory((db, driver, table, program) -> {
      query.bindTo(new FrameworkProgram(program));
      // The cursor is built on the program the arguments were just bound to, so its rows reflect
      // those bindings.
      return new android.database.sqlite.SQLiteCursor(driver, table, program);
    }, query.getSql(), NO_ARGS, null, cancellationSignal);
  }

  @Override
  public void execSql(String sql) {
    database.execSQL(sql);
  }
}
