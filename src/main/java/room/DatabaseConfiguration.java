package room;

import android.content.Context;

/**
 * The database configuration: the context and the file name.
 */
public class DatabaseConfiguration {
    public final Context context;
    /**
     * The database's file name, passed to createOpenHelper with the context.
     */
    public final String name;

    public DatabaseConfiguration(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
