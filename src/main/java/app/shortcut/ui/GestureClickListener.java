/*
 * Opens selectshortcutactivity from the adapter's context, passing the fixed row position and a
 * comefrom extra set to gestureadapter.
 */
package app.shortcut.ui;

import android.content.Intent;
import android.view.View;

import com.dorneza.easy.assistive.touch.ui.activities.selectshortcutactivity;

/**
 * Click listener for Gesture item click
 */
public class GestureClickListener implements View.OnClickListener {
    public final GestureAdapter adapter;
    /**
     * The index captured when the row was bound, sent unchanged as the position extra.
     */
    public final int position;

    public GestureClickListener(GestureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, selectshortcutactivity.class);
        intent.putExtra("comefrom", "gestureadapter");
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
