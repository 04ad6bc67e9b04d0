/*
 * Declares a closeable database handle: transactions (begin, mark successful, end), compiled
 * statements, raw or bound queries with optional cancellation, and direct SQL execution.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
	void closeDatabase();

	void beginTransaction();
	
	void setTransactionSuccessful();
	
	void endTransaction();

	SqliteStatement compileStatement(String sql);
	
	boolean isOpen();

	boolean isReadOnly();

	boolean inTransaction();

	Cursor rawQuery(String sql);

	Cursor query(SqliteQuery query);

	Cursor queryWithCancellation(SqliteQuery query, CancellationSignal cancellationSignal);

	void execSql(String sql);

}
