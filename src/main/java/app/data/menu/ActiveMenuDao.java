/*
 * Contract for saving a list of ActionItem rows and reading them all back.
 */
package app.data.menu;

import java.util.List;

public interface ActiveMenuDao {

    void insertAll(List<ActionItem> activeMenu);

    List<ActionItem> getAll();
}
