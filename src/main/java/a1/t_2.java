package a1;

import android.content.Context;

/**
 * Builds a database: creates klass's generated <name>_Impl and initialises it.
 */
public class t_2<T extends RoomDatabase> {
    public final Context context;
    public final Class<T> klass;
    public final String name;

    public t_2(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public static <T extends RoomDatabase> t_2<T> a(Context context, Class<T> klass, String name) {
        return new t_2<>(context, klass, name);
    }

    public T b() {
        T database;
        try {
            database = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
        }
        database.init(new i_2(context.getApplicationContext(), name));
        return database;
    }
}
