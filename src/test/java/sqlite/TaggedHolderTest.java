/*
 * Robolectric tests of TaggedHolder, which pairs SQL text with an argument array. Run through
 * FrameworkDatabase.query, the arguments fill the ? placeholders. bindTo writes each argument into
 * a FrameworkStatement by its Java type and fails on a type it does not handle.
 */
package sqlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sqliteframework.FrameworkDatabase;
import sqliteframework.FrameworkStatement;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

  @Test
  public void queryWithArgumentReturnsTheMatchingRow() {
    // create(null) opens an in-memory database, so each test starts empty.
    FrameworkDatabase db = new FrameworkDatabase(SQLiteDatabase.create(null));
    db.execSql("CREATE TABLE t (id INTEGER, name TEXT)");
    db.execSql("INSERT INTO t VALUES (1, 'one'), (2, 'two'), (3, 'three')");

    try (Cursor c = db.query(new TaggedHolder("SELECT name FROM t WHERE id = ?", new Object[]{2}))) {
      assertEquals(1, c.getCount());
      c.moveToFirst();
      assertEquals("two", c.getString(0));
    }
    db.close();
  }

  @Test
  public void bindToBindsEachTypeAtItsIndexAndRejectsOthers() {
    SQLiteDatabase raw = SQLiteDatabase.create(null);
    // The columns have no declared type, so SQLite stores each value in the class it was bound
    // with, and getType shows which bind call bindTo chose.
    raw.execSQL("CREATE TABLE v (a, b, c, d, e, f, g, h, i, j, k)");
    FrameworkStatement insert = new FrameworkStatement(raw.compileStatement("INSERT INTO v VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"));
    // One argument per type, bound at parameters 1 to 11, so null lands in column 0 and false in
    // column 10.
    Object[] args = {null, new byte[]{1, 2}, 1.5f, 2.25, 7L, 8, (short) 9, (byte) 10, "s", true, false};
    new TaggedHolder("INSERT", args).bindTo(insert);
    insert.executeInsert();

    try (Cursor c = raw.rawQuery("SELECT * FROM v", null)) {
      c.moveToFirst();
      assertTrue(c.isNull(0));
      assertArrayEquals(new byte[]{1, 2}, c.getBlob(1));
      assertEquals(Cursor.FIELD_TYPE_FLOAT, c.getType(2));
      // 1.5 and 2.25 are exact in binary, so a zero delta is enough.
      assertEquals(1.5, c.getDouble(2), 0);
      assertEquals(2.25, c.getDouble(3), 0);
      for (int i = 4; i <= 7; i++) {
        assertEquals(Cursor.FIELD_TYPE_INTEGER, c.getType(i));
      }
      assertEquals(7, c.getLong(4));
      assertEquals(8, c.getLong(5));
      assertEquals(9, c.getLong(6));
      assertEquals(10, c.getLong(7));
      assertEquals("s", c.getString(8));
      assertEquals(1, c.getLong(9));
      assertEquals(0, c.getLong(10));
    }

    IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
        () -> new TaggedHolder("INSERT", new Object[]{"ok", new Object()}).bindTo(insert));
    // The plain Object is array element 1, yet the message says index 2, so the reported index is
    // SQLite's 1-based parameter number.
    assertTrue(e.getMessage(), e.getMessage().contains("at index 2"));
    raw.close();
  }
}
