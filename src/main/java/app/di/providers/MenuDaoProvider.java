/*
 * Each get call returns a fresh MenuDependency; the provider itself is shared through
 * SingletonHolder.INSTANCE.
 */
package app.di.providers;

public final class MenuDaoProvider implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final MenuDaoProvider INSTANCE = new MenuDaoProvider();
    }

    @Override
    public Object get() {
        return new MenuDependency();
    }
}
