/*
 * Binds a list of BaseModel rows into faq_row views for a MultiLevelRecyclerView. Each row shows
 * the item's name, a background shade chosen from the b value at that position, and an up or down
 * arrow chosen from the item's d flag. Rows with one or more children show expandField. Tapping
 * expandField passes the holder's adapter position to levelView.s0 and then redraws the arrow from
 * d. Tapping the row itself only redraws the arrow. The list given to the constructor goes to the
 * superclass constructor and is also kept in items, which getItemCount and both click handlers
 * read.
 */
package app.shortcut.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneza.easy.assistive.touch.R;
import com.multilevelview.MultiLevelRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.data.menu.BaseModel;

public class FaqAdapter extends k7.a_2 {


    /**
     * Holds one row's views. Its two click listeners are set once here, when the holder is
     * created. Because of that, they look up the row with getAdapterPosition at click time rather
     * than using a position captured at bind time.
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView arrow;
        public LinearLayout expandField;


        public FaqViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            arrow = itemView.findViewById(R.id.image_view);

            expandField = itemView.findViewById(R.id.expand_field);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the arrow is updated here; expansion itself happens through
                    // expandField. Reads the item's d flag at the holder's current position to choose
                    // the arrow direction.
                    if (items.get(getAdapterPosition()).d) {
                        arrow.setImageResource(R.drawable.ic_keyboard_arrow_down_24dp);
                    } else {
                        arrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    }
                }
            });

            expandField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // s0 runs before the arrow is chosen, so the arrow reflects the item's d flag
                    // as it stands after that call returns.
                    levelView.s0(getAdapterPosition());

                    if (items.get(getAdapterPosition()).d) {
                        arrow.setImageResource(R.drawable.ic_keyboard_arrow_down_24dp);
                    } else {
                        arrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    }

                }
            });

        }

    }

    /**
     * currentHolder and currentItem are overwritten on every bind, so they refer to the most
     * recently bound row, not to any particular visible one.
     */
    public FaqViewHolder currentHolder;
    public BaseModel currentItem;
    public List<BaseModel> items = new ArrayList<>();


    public MultiLevelRecyclerView levelView;

    /**
     * context is not stored. If models is null, getItemCount returns 0.
     */
    public FaqAdapter(Context context, List<BaseModel> models, MultiLevelRecyclerView levelView) {
        super(models);
        this.items = models;
        this.levelView = levelView;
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
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        currentHolder = (FaqViewHolder) holder;
        currentItem = items.get(position);


        // row background depends on the item's nesting level
        if (d.get(position).b != 1) {
            if (d.get(position).b == 2) {
                holder.itemView.setBackgroundColor(Color.parseColor("#dedede"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#efefef"));
        }

        currentHolder.title.setText(currentItem.name);
        // A recycled row shows the arrow of the item it now holds.
        currentHolder.arrow.setImageResource(currentItem.d ? R.drawable.ic_keyboard_arrow_down_24dp : R.drawable.ic_baseline_keyboard_arrow_up_24);

        // show is true only when children holds one or more entries. The size check in the next
        // condition repeats that test, so a null or empty children list hides expandField with
        // GONE.
        boolean show = false;
        if (currentItem.children != null && currentItem.children.size() > 0) {
            show = true;
        }

        if (show && currentItem.children.size() > 0) {
            currentHolder.expandField.setVisibility(View.VISIBLE);
        } else {
            currentHolder.expandField.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_row, parent, false);
        return new FaqViewHolder(v);
    }
}
