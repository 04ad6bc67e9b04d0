package sqliteframework;

import android.database.sqlite.SQLiteStatement;

import sqlite.SqliteStatement;

/**
 * A compiled framework statement; bindings stay until they are replaced or cleared.
 */
public class FrameworkStatement extends FrameworkProgram implements SqliteStatement {
  private final SQLiteStatement statement;

  public FrameworkStatement(SQLiteStatement statement) {
    super(statement);
    // The statement is also kept with its own type so the execute calls reach SQLiteStatement,
    // while binding goes through the superclass.
    this.statement = statement;
  }

  @Override
  public long executeInsert() {
    // Returns the new row ID, or -1 on failure.
    return statement.executeInsert();
  }

  @Override
  public int executeUpdateDelete() {
    // Returns the number of rows changed.
    return statement.executeUpdateDelete();
  }
}
