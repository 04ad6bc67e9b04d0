/*
 * Closeable target that binds null, integer, floating, text or blob values to statement parameters
 * by index.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
  void bindNull(int index);
  void bindLong(int index, long value);
  void bindDouble(int index, double value);
  void bindString(int index, String value);
  void bindBlob(int index, byte[] value);
}
