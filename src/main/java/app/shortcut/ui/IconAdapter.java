/*
 * Shows drawable resource ids in icon_row cards. The card at selectedPosition is tinted with
 * R.color.primary and all others are white. Each bind attaches a QuickBallIconClickListener
 * carrying the icon id and the position. That listener updates selectedPosition and refreshes the
 * adapter so the highlight moves.
 */
package app.shortcut.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorneza.easy.assistive.touch.R;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter {
    public IconPicker picker;
    /**
     * Defaults to 0, so the first icon is highlighted until a click or the owner sets another
     * index. An index outside the list highlights nothing.
     */
    public int selectedPosition;


    public class IconViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public CardView card;

        public IconViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            card = itemView.findViewById(R.id.cardx);

        }
    }

    /**
     * An empty marker type. QuickBallIconClickListener casts the picker to changequickball, so the
     * object passed here must be that activity.
     */
    public interface IconPicker{}

    public List<Integer> icons;
    public Context context;


    public IconAdapter(List<Integer> icons, IconPicker picker, Context context) {
        this.icons = icons;
        this.picker = picker;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (icons != null) {
            itemCount = icons.size();
        }
        return itemCount;
    }

    //binding individual list item with its view
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        IconViewHolder holder = (IconViewHolder) viewHolder;

        final int iconResId = icons.get(position).intValue();

        int colorId;
        // Example: with selectedPosition 2, only the card at position 2 gets the primary colour. A
        // change to selectedPosition shows only after the rows are rebound.
        if (position == selectedPosition){
            colorId = R.color.primary;
        }else{
            colorId = R.color.white;
        }
        holder.card.setCardBackgroundColor(context.getResources().getColor(colorId));
        holder.icon.setImageResource(iconResId);

        //set item click listener
        holder.itemView.setOnClickListener(new QuickBallIconClickListener(this, iconResId, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.icon_row, parent, false);
        return new IconViewHolder(v);
    }
}
