/*
 * Checks that the menu and active-menu provider singletons each return a dependency of the
 * expected type, and a different object on a second get, so neither provider hands back a cached
 * instance.
 */
package app.di.providers;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProvidersTest {
    @Test
    public void eachGetReturnsANewDependency() {
        Object menu = MenuDaoProvider.SingletonHolder.INSTANCE.get();
        assertTrue(menu instanceof MenuDependency);
        assertNotSame(menu, MenuDaoProvider.SingletonHolder.INSTANCE.get());
        Object active = ActiveMenuDaoProvider.SingletonHolder.INSTANCE.get();
        assertTrue(active instanceof ActiveMenuDependency);
        assertNotSame(active, ActiveMenuDaoProvider.SingletonHolder.INSTANCE.get());
    }
}
