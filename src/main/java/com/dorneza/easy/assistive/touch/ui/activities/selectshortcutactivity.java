/*
 * Lists choices for the slot named by the position extra and hands them, along with the activity,
 * to SelectShortcutAdapter. The comefrom extra picks the mode: shortcut mode shows only
 * MainActivity.shortcutItems, and action mode shows MainActivity.actionItems followed by the
 * shortcut items. The title and the adapter's first argument follow the same mode.
 */
package com.dorneza.easy.assistive.touch.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quick.AppHelper;

import app.data.menu.ActionItem2;

import app.shortcut.ui.SelectShortcutAdapter;

import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.Splash;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class selectshortcutactivity extends AppCompatActivity {

    public Context context;
    public RecyclerView shortcutList;
    /**
     * Slot index from the caller, or -1 when the extras have no position key; it is passed to the
     * adapter unchanged.
     */
    public int position;
    public boolean forShortcut;
    public FrameLayout adContainer;
    public SelectShortcutAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_shortcut);

        context = this;
        adContainer = findViewById(R.id.ad_view_container);

        position = getIntent().getExtras().getInt("position", -1);

        shortcutList = findViewById(R.id.list);
        String from = getIntent().getStringExtra("comefrom");

        // forShortcut is false only when the caller sends "gestureadapter". Any other value, or
        // no extra at all, counts as true.
        forShortcut = !"gestureadapter".equals(from);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_activity);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitle(forShortcut ? "Select Shortcut" : "Select Action");

        shortcutList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter's first argument tells it which mode it is in.
        if (forShortcut)
            adapter = new SelectShortcutAdapter(true, MainActivity.shortcutItems, position, context, this);
        else {
            // A new list is built so adding the shortcuts leaves MainActivity.actionItems
            // unchanged; with 3 action items and 5 shortcuts the adapter sees 8 entries, and the
            // first shortcut sits at index 3.
            List<ActionItem2> choices = new ArrayList<>();
            choices.addAll(MainActivity.actionItems);
            choices.addAll(MainActivity.shortcutItems);
            adapter = new SelectShortcutAdapter(false, choices, position, context, this);
        }
        shortcutList.setAdapter(adapter);

        // Users who have not purchased see the ad container; purchasers have it hidden.
        if (!AppHelper.isPurchased(context)) {
            adContainer.setVisibility(View.VISIBLE);
            Objects.requireNonNull(Splash.adManager);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
}
