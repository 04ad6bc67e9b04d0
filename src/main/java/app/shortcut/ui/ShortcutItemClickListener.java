/*
 * Handles a tap on a menu row by opening selectshortcutactivity with the row position as the
 * position extra. When AppHelper.isPurchased is true, the activity starts at once. Otherwise the
 * same launch is wrapped in an ActionCallback and passed to Splash.actionGate.proceed.
 */
package app.shortcut.ui;

import android.content.Intent;
import android.view.View;

import com.dorneza.easy.assistive.touch.Splash;
import com.dorneza.easy.assistive.touch.ui.activities.selectshortcutactivity;

import app.quick.ActionCallback;
import app.quick.AppHelper;

/**
 * Click listener for ShortcutItem
 */
public class ShortcutItemClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    /**
     * The row index fixed at bind time, sent unchanged as the position extra.
     */
    public final int position;

    public ShortcutItemClickListener(MenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (AppHelper.isPurchased(adapter.context)){
            Intent selectactionintent=new Intent(adapter.context, selectshortcutactivity.class);
            selectactionintent.putExtra("position",position);
            adapter.context.startActivity(selectactionintent);
        }
        else{
            // The callback repeats the purchased branch's launch exactly, using the position
            // captured when the row was bound.
            ActionCallback action = new ActionCallback() {
                @Override
                public void onAction() {
                    Intent selectactionintent=new Intent(adapter.context, selectshortcutactivity.class);
                    selectactionintent.putExtra("position",position);
                    adapter.context.startActivity(selectactionintent);
                }
            };

            // opens the selection only after the splash gate has run the callback
            Splash.actionGate.proceed(action);
        }
    }
}
