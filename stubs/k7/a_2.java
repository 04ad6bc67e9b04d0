// Stand-in for the multi-level list library: the adapter base over the list as shown.
package k7;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import m7.ModelBase;

public abstract class a_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ModelBase> d;

    @SuppressWarnings("unchecked")
    public a_2(List<? extends ModelBase> items) {
        d = (List<ModelBase>) items;
    }
}
