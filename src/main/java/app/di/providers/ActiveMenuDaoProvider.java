package app.di.providers;

/**
 * Each get call returns a new ActiveMenuDependency, not a shared one.
 */
public final class ActiveMenuDaoProvider implements n7.a_2 {

    public static final class SingletonHolder {
        public static final ActiveMenuDaoProvider INSTANCE = new ActiveMenuDaoProvider();
    }

    @Override
    public Object get() {
        return new ActiveMenuDependency();
    }
}
