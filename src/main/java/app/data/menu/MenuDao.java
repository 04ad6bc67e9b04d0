/*
 * Contract for saving a list of ActionItem2 rows and reading them all back.
 */
package app.data.menu;

import java.util.List;

public interface MenuDao {

    void insertAll(List<ActionItem2> menu);

    List<ActionItem2> getAll();
}
