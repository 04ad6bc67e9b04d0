/*
 * Shows MainActivity.secondaryShortcuts in a vertical list through GestureAdapter, and refreshes
 * the list each time the screen returns to the foreground so that changes to the shared list
 * appear.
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

import app.shortcut.ui.GestureAdapter;

import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.Splash;

import java.util.Objects;

/**
 * Lists MainActivity.secondaryShortcuts so each gesture's action can be edited.
 */
public class customaction extends AppCompatActivity {
    public Context context;
    public GestureAdapter adapter;

    public FrameLayout adContainer;
    public RecyclerView actionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customaction);

        context = this;
        actionList = findViewById(R.id.list);
        adContainer = findViewById(R.id.ad_view_container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitle(getString(R.string.custom_action));


        // The adapter is given MainActivity's static list, so its rows come from that shared list.
        adapter = new GestureAdapter(MainActivity.secondaryShortcuts, context);

        LinearLayoutManager lm = new LinearLayoutManager(context);
        actionList.setLayoutManager(lm);
        actionList.setAdapter(adapter);


        // Without a purchase the ad container keeps the visibility set in the layout; after a
        // purchase it is hidden.
        if (!AppHelper.isPurchased(context)) {
            Objects.requireNonNull(Splash.adManager);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinding every row on each resume shows changes made to the shared list while another
        // screen was in front.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
