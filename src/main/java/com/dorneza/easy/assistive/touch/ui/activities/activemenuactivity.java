/*
 * Shows the shared MainActivity.mainShortcuts list in a RecyclerView, under a toolbar whose close
 * icon finishes the activity. A native ad template appears only when an ad is loaded and the user
 * has not purchased. The list is refreshed on every resume, so changes made elsewhere to that
 * shared list appear on return.
 */
package com.dorneza.easy.assistive.touch.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shortcut.ui.MenuAdapter;

import app.quick.AppHelper;

import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.Splash;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

public class activemenuactivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public MenuAdapter adapter;
    public Context context;
    public TemplateView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activemenu);


        context = this;
        recyclerView = findViewById(R.id.list);
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_close);
        adView = findViewById(R.id.my_template);
        // Hidden at first; the branch below then sets it to either GONE or VISIBLE.
        adView.setVisibility(View.INVISIBLE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitle(getString(R.string.shortcut_text));


        // True only when an ad is loaded and the user has not purchased, despite the name; the slot
        // then shows that ad, and in any other case it is removed from layout.
        boolean isPurcahsedOrPremium = Splash.nativeAd != null && !AppHelper.isPurchased(context);

        if (!isPurcahsedOrPremium) {
            adView.setVisibility(View.GONE);
        } else {
            adView.setNativeAd(Splash.nativeAd);
            adView.setVisibility(View.VISIBLE);
        }

        // The adapter is handed MainActivity's static shortcut list directly rather than a list
        // built here.
        adapter = new MenuAdapter(MainActivity.mainShortcuts, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // With reverse layout and stack-from-end together, item 0 is drawn at the bottom and the
        // list is anchored to the bottom edge.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on each resume; the adapter is only null if onCreate did not finish.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }


}
