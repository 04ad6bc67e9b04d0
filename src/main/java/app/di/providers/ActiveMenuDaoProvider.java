/*
 * Supplies a new ActiveMenuDependency on each get call; SingletonHolder lazily holds one shared
 * provider instance.
 */
package app.di.providers;

public final class ActiveMenuDaoProvider implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final ActiveMenuDaoProvider INSTANCE = new ActiveMenuDaoProvider();
    }

    @Override
    public Object get() {
        return new ActiveMenuDependency();
    }
}
