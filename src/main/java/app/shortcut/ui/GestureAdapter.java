/*
 * Shows GestureItem entries in gestureadapter_row views, each with a function name, an icon and a
 * gesture name. Each bind attaches a new GestureClickListener that holds the bound position, and
 * that listener opens the shortcut picker for the row.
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

import app.data.menu.GestureItem;

public class GestureAdapter extends RecyclerView.Adapter {
    public class GestureViewHolder extends RecyclerView.ViewHolder {
        public TextView functionName;
        public TextView gestureName;
        public ImageView gestureIcon;

        public GestureViewHolder(View itemView) {
            super(itemView);
            functionName = itemView.findViewById(R.id.funcname);
            gestureIcon = itemView.findViewById(R.id.gestureicon);
            gestureName = itemView.findViewById(R.id.gesturename);
        }
    }

    /**
     * The list is read directly on each bind and count. A null list gives a count of 0.
     */
    public final List<GestureItem> items;
    public Context context;

    public GestureAdapter(List<GestureItem> items, Context context) {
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GestureViewHolder holder = (GestureViewHolder) viewHolder;

        //binding current item with its view
        holder.functionName.setText(items.get(position).funcName);
        holder.gestureIcon.setImageResource(items.get(position).icon);
        holder.gestureName.setText(items.get(position).name);


        //set card view click listener
        holder.itemView.setOnClickListener(new GestureClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gestureadapter_row, parent, false);
        return new GestureViewHolder(v);
    }
}
