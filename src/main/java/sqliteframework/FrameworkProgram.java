/*
 * Forwards each bind and close call unchanged to the wrapped framework SQLiteProgram, letting
 * SqliteQuery.bindTo write arguments without depending on framework types.
 */
package sqliteframework;

import android.database.sqlite.SQLiteProgram;

import sqlite.SqliteProgram;

/**
 * Binds values to a framework SQLiteProgram; indices are 1-based.
 */
public class FrameworkProgram implements SqliteProgram {
  /**
   * Held as the base type so that FrameworkStatement can reuse these binds for its
   * SQLiteStatement.
   */
  private final SQLiteProgram delegate;

  public FrameworkProgram(SQLiteProgram delegate) {
    this.delegate = delegate;
  }

  @Override
  public void bindNull(int index) {
    delegate.bindNull(index);
  }

  @Override
  public void bindLong(int index, long value) {
    delegate.bindLong(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    delegate.bindDouble(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    delegate.bindString(index, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    delegate.bindBlob(index, value);
  }

  @Override
  public void close() {
    delegate.close();
  }
}
