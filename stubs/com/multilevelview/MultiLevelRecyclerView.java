// Stand-in for the multi-level list library: a RecyclerView that expands and collapses items in place.
package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import k7.a_2;
import m7.ModelBase;

public class MultiLevelRecyclerView extends RecyclerView {

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows the item's children after it, or removes its shown descendants.
    public void s0(int position) {
        a_2 adapter = (a_2) getAdapter();
        List<ModelBase> items = adapter.d;
        ModelBase item = items.get(position);
        if (item.d) {
            int end = position + 1;
            while (end < items.size() && items.get(end).b > item.b) {
                items.get(end++).d = false;
            }
            items.subList(position + 1, end).clear();
            adapter.notifyItemRangeRemoved(position + 1, end - position - 1);
        } else {
            items.addAll(position + 1, item.children);
            adapter.notifyItemRangeInserted(position + 1, item.children.size());
        }
        item.d = !item.d;
    }
}
