package app.data.menu;

/**
 * One of the five menu slots, stored in the activemenu table by position.
 */
public class ActionItem {

    /**
     * The slot's index among the five; the activemenu table stores each slot by it.
     */
    public int position;

    public int id;

    public String name;

    public int icon;

    public boolean isState;

    public boolean isActive;

    public ActionItem() {
    }

    public ActionItem(int id, String name, int icon, int position, boolean isState) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.position = position;
        this.isState = isState;
    }
}
