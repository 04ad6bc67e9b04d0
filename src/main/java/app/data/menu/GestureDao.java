/*
 * Contract for saving a list of GestureItem rows and reading them all back.
 */
package app.data.menu;

import java.util.List;

public interface GestureDao {

    void insertAll(List<GestureItem> gestures);

    List<GestureItem> getAll();
}
