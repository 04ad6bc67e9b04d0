/*
 * Builds a database by instantiating its generated subclass through reflection, then initialising
 * it with the application context and the file name.
 */
package room;

import android.content.Context;

/**
 * Builds a database: creates klass's generated <name>_Impl and initialises it.
 */
public class DatabaseBuilder<T extends RoomDatabase> {
    public final Context context;
    public final Class<T> klass;
    public final String name;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> of(Context context, Class<T> klass, String name) {
        return new DatabaseBuilder<>(context, klass, name);
    }

    public T build() {
        T database;
        try {
            // Loads the class whose name is klass's name plus "_Impl", so app.Db gives
            // app.Db_Impl, and calls its no-argument constructor.
            database = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor becomes an unchecked exception, so callers need no
            // catch.
            throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
        }
        // init creates the open helper and the tracker; the application context keeps the database
        // from holding an activity.
        database.init(new DatabaseConfiguration(context.getApplicationContext(), name));
        return database;
    }
}
