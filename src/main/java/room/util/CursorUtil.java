package room.util;

import android.database.Cursor;

/**
 * Column lookups that fail at once when a column is missing.
 */
public class CursorUtil {
    /**
     * This throws IllegalArgumentException when the cursor has no column of that name, rather than
     * returning -1.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
