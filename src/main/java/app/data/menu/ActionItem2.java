package app.data.menu;

/**
 * An entry of the shortcut catalogue, stored in the menumodel table by id.
 */
public class ActionItem2 {

    /**
     * Table key; the default ids skip numbers, so an id is not a list index.
     */
    public int id;

    public String name;

    public int icon;

    public boolean isState;

    public ActionItem2() {
    }

    public ActionItem2(int id, String name, int icon, boolean isState) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.isState = isState;
    }
}
