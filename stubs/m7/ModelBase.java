// Stand-in for the multi-level list library: an item with its level, expanded flag and children.
package m7;

import java.util.List;

public class ModelBase {
    public int b;
    public boolean d;
    public List<ModelBase> children;

    public ModelBase(int level) {
        b = level;
    }
}
