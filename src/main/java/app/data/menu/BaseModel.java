/*
 * Adds a name field, empty by default rather than null, to ModelBase.
 */
package app.data.menu;

import m7.ModelBase;

public class BaseModel extends ModelBase {
    public String name = "";

    public BaseModel(int i) {
        super(i);
    }
}
