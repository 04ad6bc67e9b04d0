/*
 * Lists ActionItem2 choices in selectshortcut_row views for one slot of either
 * MainActivity.mainShortcuts or MainActivity.secondaryShortcuts, chosen by useMainList. A row
 * shows the selected mark when its id equals the id currently stored in that slot. Clicking a row
 * hands the item and the holder to ShortcutSaveListener. That listener writes the choice into the
 * slot, saves both lists and finishes the activity stored here.
 */
package app.shortcut.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.ui.activities.selectshortcutactivity;

import java.util.List;

import app.data.menu.ActionItem2;

public class SelectShortcutAdapter extends RecyclerView.Adapter {

    public class SelectShortcutViewHolder extends RecyclerView.ViewHolder{
        public TextView name;
        public ImageView icon, selectedMark;

        public SelectShortcutViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.menuicon);
            name = itemView.findViewById(R.id.menuname);
            selectedMark=itemView.findViewById(R.id.selected);

        }
    }

    public final List<ActionItem2> items;
    /**
     * Index into the chosen static shortcut list. It must be a valid index there, or every bind
     * throws IndexOutOfBoundsException.
     */
    public final int slot;
    public Context context;
    public Activity activity;
    /**
     * true targets mainShortcuts and false targets secondaryShortcuts. ShortcutSaveListener uses
     * the same flag to decide which fields it writes.
     */
    public boolean useMainList;


    public SelectShortcutAdapter(boolean useMainList,List<ActionItem2> items, int slot, Context context, selectshortcutactivity activity) {
        this.items = items;
        this.slot = slot;
        this.context = context;
        this.activity=activity;
        this.useMainList = useMainList;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (items != null) {
            itemCount = items.size();
        }
        return itemCount;
    }

    //binding individual list item with its view
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectShortcutViewHolder holder = (SelectShortcutViewHolder) viewHolder;
        ActionItem2 currentItem = items.get(position);
        holder.name.setText(currentItem.name);
        holder.icon.setImageResource(currentItem.icon);

        // Example: if slot 3 of mainShortcuts has id 7 and useMainList is true, only the row whose
        // item id is 7 shows ic_selected. Every other row hides the mark with GONE.
        boolean selected;
        if (useMainList) {
            selected = currentItem.id == MainActivity.mainShortcuts.get(slot).id;
        } else {
            selected = currentItem.id == MainActivity.secondaryShortcuts.get(slot).id;
        }

        if (selected){
            holder.selectedMark.setImageResource(R.drawable.ic_selected);
            holder.selectedMark.setVisibility(View.VISIBLE);
        }else{
            holder.selectedMark.setVisibility(View.GONE);
        }

        //set list item click listener
        holder.itemView.setOnClickListener(new ShortcutSaveListener(this, currentItem, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectshortcut_row, parent, false);
        return new SelectShortcutViewHolder(v);
    }
}
