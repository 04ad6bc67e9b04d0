/*
 * Lists ActionItem entries in activemenu_row views, each with a name and an icon. Each bind
 * attaches a ShortcutItemClickListener holding the row position. That listener opens the shortcut
 * picker for the row, either directly or through the gate chosen by the purchase check.
 */
package app.shortcut.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneza.easy.assistive.touch.R;

import java.util.List;

import app.data.menu.ActionItem;

public class MenuAdapter extends RecyclerView.Adapter {

    public class MenuViewHolder extends RecyclerView.ViewHolder{
        public TextView name;
        public ImageView icon;

        public MenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.menuicon);
            name = itemView.findViewById(R.id.menuname);

        }
    }

    /**
     * Read on every bind and count. A null list gives 0 rows.
     */
    public final List<ActionItem> items;
    public Context context;

    public MenuAdapter(List<ActionItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (items != null) {
            itemCount = items.size();
        }
        return itemCount;
    }

    //binding list item with its view
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        holder.name.setText(items.get(position).name);
        holder.icon.setImageResource(items.get(position).icon);

        //set item onclick listener
        holder.itemView.setOnClickListener(new ShortcutItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot set to false because the RecyclerView attaches them
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activemenu_row, parent, false);

        return new MenuViewHolder(v);
    }
}
