package app.data.menu;

/**
 * One of the three gesture slots: name is the gesture's label, funcName the chosen action's name.
 */
public class GestureItem {

    /**
     * Which of the three gesture slots this fills, kept with the item rather than taken from list
     * order.
     */
    public int position;

    public int id;

    public String funcName;

    public String name;

    public int icon;

    public GestureItem() {
    }

    public GestureItem(int id, String funcName, String name, int icon, int position) {
        this.id = id;
        this.funcName = funcName;
        this.name = name;
        this.icon = icon;
        this.position = position;
    }
}
