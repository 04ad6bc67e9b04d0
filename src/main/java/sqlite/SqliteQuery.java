/*
 * Pairs SQL text with a step that binds its arguments to a program.
 */
package sqlite;

public interface SqliteQuery {
  String getSql();
  void bindTo(SqliteProgram programs);
}
