/*
 * Saves a picked ActionItem2 into the adapter's slot of the static main or secondary shortcut
 * list. It then writes both full lists through the mydb DAOs on a background thread. After the
 * writes it posts to the holder's view, sends the service update broadcast and finishes the
 * adapter's activity.
 */
package app.shortcut.ui;

import android.content.Intent;
import android.view.View;

import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.logic.model.mydb;

import app.data.menu.ActionItem2;

/**
 * Click listener for SelectShortcut
 */
public class ShortcutSaveListener implements View.OnClickListener {
    public final SelectShortcutAdapter adapter;
    public final ActionItem2 item;
    public final SelectShortcutAdapter.SelectShortcutViewHolder holder;

    public ShortcutSaveListener(SelectShortcutAdapter adapter, ActionItem2 item, SelectShortcutAdapter.SelectShortcutViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // Main slots take id, icon, name and isState; secondary slots take only id and name.
        if (adapter.useMainList) {
            MainActivity.mainShortcuts.get(adapter.slot).id = item.id;
            MainActivity.mainShortcuts.get(adapter.slot).icon = item.icon;
            MainActivity.mainShortcuts.get(adapter.slot).name = item.name;
            MainActivity.mainShortcuts.get(adapter.slot).isState = item.isState;
        } else {
            MainActivity.secondaryShortcuts.get(adapter.slot).id = item.id;
            MainActivity.secondaryShortcuts.get(adapter.slot).funcName = item.name;
        }

        // The database writes run off the main thread. Both lists are written on every save,
        // whichever one changed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mydb.getDatabase(adapter.context).getActiveMenuDao().insertAll(MainActivity.mainShortcuts);
                mydb.getDatabase(adapter.context).getGestureModelDao().insertAll(MainActivity.secondaryShortcuts);

                // postDelayed on a view runs its Runnable on the UI thread. The broadcast and
                // finish therefore happen there, about 10 ms after both insertAll calls have
                // returned.
                holder.selectedMark.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.setAction("com.dorneza.easy.assistive.touch.service.update");
                        adapter.context.sendBroadcast(intent);
                        adapter.activity.finish();
                    }
                }, 10);

            }
        }).start();
    }
}
