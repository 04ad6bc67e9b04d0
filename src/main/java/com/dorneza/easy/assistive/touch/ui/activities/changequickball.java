/*
 * Lets the user pick a quick-ball icon and set its size, transparency and color, while a preview
 * ImageView mirrors each choice. onCreate builds the icon strip, loads the stored Customization on
 * a worker thread, then posts back to the main thread to apply it to the preview and seek bars and
 * attach their listeners. The settings field is the shared working copy used by the listeners, the
 * restore dialog and every save path. Save, restore and the exit dialog's Save each write to the
 * database on a worker thread, then post to the main thread to notify or restart
 * AssistiveTouchService if it is running, and finish.
 */
package com.dorneza.easy.assistive.touch.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.Splash;
import com.dorneza.easy.assistive.touch.logic.model.mydb;
import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;

import app.quick.AppHelper;

import app.data.menu.Customization;

import app.shortcut.ui.IconAdapter;

import app.listeners.AlphaSeekBarListener;

import app.listeners.ColorButtonListener;

import app.listeners.GuideDoneListener;

import app.listeners.SizeSeekBarListener;

import androidx.appcompat.app.AppCompatActivity;

import p7.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Screen for editing the quick ball's icon, size, alpha and color, with a preview in iconView.
 * Changes live in settings and are written to the customization table only on save, restore or the
 * exit dialog's Save.
 */
public class changequickball extends AppCompatActivity implements IconAdapter.IconPicker {
    /**
     * Size progress is the icon size in dp minus 40, and alpha progress is alpha times ten; both
     * are set in the load callback in onCreate.
     */
    public SeekBar sizeSeekBar;
    public SeekBar alphaSeekBar;
    /**
     * Preview of the current choice; its image, alpha and layout size follow settings.
     */
    public ImageView iconView;
    public RecyclerView iconList;
    public int defaultSize;
    public float scale;
    public Button colorButton;
    public TextView restoreButton;
    /**
     * Working copy of the customization; it is null until the background load finishes, and
     * restore replaces it with a whole new object.
     */
    public Customization settings;
    /**
     * Drawable ids in strip order; settings.position indexes into this list, so a stored position
     * outside 0 to 6 would throw in the load callback.
     */
    public List<Integer> iconResIds;
    public Context context;
    public IconAdapter iconAdapter;
    public FrameLayout adContainer ;
    /**
     * Built at most once by the global layout listener; once it is non-null, later layout passes
     * skip creating another.
     */
    public f_2.a_2 guideBuilder;
    /**
     * Found through the save menu item's id, so it stays null until the options menu has been
     * inflated and laid out.
     */
    public View doneView;


    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changequickball);





        sizeSeekBar = findViewById(R.id.sizeseekbar);
        alphaSeekBar = findViewById(R.id.alphaseekbar);
        iconView = findViewById(R.id.icon);
        iconList = findViewById(R.id.iconrc);
        colorButton = findViewById(R.id.btncolorpicker);
        restoreButton = findViewById(R.id.restoresettings);
        adContainer = findViewById(R.id.ad_view_container);

        // Kept so the inner listeners and threads can reach the activity as a Context.
        context = this;
        defaultSize = 20;
        scale = 2.5f;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The close icon finishes directly and skips the exit dialog that back shows.
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle("Customize Quick Ball");
        setSupportActionBar(toolbar);

        // The customization is read off the main thread, and all work on views is posted back to
        // it afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {


                settings = mydb.getDatabase(context).getCustomizationDao().getCustomization();
                // A missing row, or one with size 0, counts as no customization and is replaced by
                // the defaults that the Customization constructor builds.
                if (settings == null || settings.size == 0)
                    settings = new Customization(context);

                // Runs on the main thread, which is still inside onCreate when this is queued, so
                // iconResIds and iconAdapter (set after the thread starts) already exist when it
                // runs.
                toolbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        iconView.setImageResource(iconResIds.get(settings.position));
                        // Marks the stored icon as selected so the strip's highlight matches the
                        // preview.
                        iconAdapter.selectedPosition = settings.position;
                        iconAdapter.notifyDataSetChanged();
                        iconView.setAlpha(settings.alpha);

                        // settings.size is used directly as width and height in pixels.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(settings.size, settings.size);
                        iconView.setLayoutParams(layoutParams);
                        // Alpha maps to progress by multiplying by ten and truncating, so alpha
                        // 0.75 gives progress 7.
                        alphaSeekBar.setProgress((int) (settings.alpha * 10));
                        // The size is converted from pixels to dp by dividing by densityDpi/160,
                        // then shifted down by 40; at densityDpi 320, 120 px is 60 dp and gives
                        // progress 20.
                        sizeSeekBar.setProgress((int) (settings.size / (context.getResources().getDisplayMetrics().densityDpi / 160f)) - 40);

                        // Listeners are attached only after the initial progress values are set,
                        // so those setProgress calls don't reach them and no listener runs while
                        // settings is still null.
                        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(changequickball.this));
                        sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(changequickball.this));
                        colorButton.setOnClickListener(new ColorButtonListener(changequickball.this));

                    }
                },1);
            }
        }).start();

        // The order here defines what each value of settings.position means.
        iconResIds = new ArrayList<>();
        iconResIds.add(R.drawable.icon6);
        iconResIds.add(R.drawable.icon);
        iconResIds.add(R.drawable.icon3);
        iconResIds.add(R.drawable.icon4);
        iconResIds.add(R.drawable.icon7);
        iconResIds.add(R.drawable.icon2);
        iconResIds.add(R.drawable.icon5);

        // The activity is passed both as the Context and as the IconPicker callback.
        iconAdapter = new IconAdapter(iconResIds,this,this);
        final LinearLayoutManager linear = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        iconList.setLayoutManager(linear);
        iconList.setAdapter(iconAdapter);

        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle("Restore Default Settings");
                dialogBuilder.setMessage("Do you want to restore Default settings?");
                DialogInterface.OnClickListener onEventListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {


                                // Restore swaps in a fresh default Customization and stores it at
                                // once, without waiting for the save action.
                                settings = new Customization(context);

                                mydb.getDatabase(context).getCustomizationDao().save(settings);


                                // Back on the main thread, a running service gets the update
                                // broadcast before the screen closes.
                                iconList.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (AppHelper.isServiceRunning(AssistiveTouchService.class, context)) {
                                            Intent intent = new Intent();
                                            intent.setAction("com.dorneza.easy.assistive.touch.service.update");
                                            context.sendBroadcast(intent);
                                        }
                                        finish();
                                    }
                                });
                            }
                        }).start();


                    }

                };

                dialogBuilder.setPositiveButton("Yes", onEventListener);
                // No only dismisses the dialog and changes nothing.
                dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                });

                dialogBuilder.show();
            }
        });

        // Users who have not purchased see the ad container; otherwise it is hidden.
        if (!AppHelper.isPurchased(context)) {
            adContainer.setVisibility(View.VISIBLE);
            Objects.requireNonNull(Splash.adManager);
        } else {
            adContainer.setVisibility(View.GONE);
        }



        // This local SharedPreferences shadows the settings field for the rest of onCreate, so
        // below this line settings means the preferences, not the Customization.
        SharedPreferences settings = AppHelper.getPrefs(context);

        // The key defaults to true, so the save hint is offered until something stores false under
        // it.
        boolean firsttime = settings.getBoolean("changequickballfirstime", true);
        if (firsttime) {


            // show a hint on the save action once the menu view exists
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            // The menu is inflated separately from the content view, so the item's
                            // view may be missing on early layout passes and is looked up each
                            // time until found.
                            doneView = findViewById(R.id.customization_done);

                            if (guideBuilder == null) {

                                if (doneView != null) {
                                    guideBuilder = new f_2.a_2(context);
                                    guideBuilder.b = "Click to Save Changes";
                                    guideBuilder.a = doneView;
                                    guideBuilder.c = 2;
                                    guideBuilder.e = new GuideDoneListener(changequickball.this);
                                    guideBuilder.a().e();

                                }

                            }
                        }
                    });

        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customizationmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save action stores the working copy on a worker thread and then closes the screen.
        if (item.getItemId() == R.id.customization_done) {


            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Before the background load has finished, settings is still null and there is
                    // nothing changed to store.
                    if (settings != null) mydb.getDatabase(context).getCustomizationDao().save(settings);

                    iconList.post(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike the exit dialog's Save, which restarts the service, this path
                            // only sends the update broadcast.
                            if (AppHelper.isServiceRunning(AssistiveTouchService.class, context)) {
                                Intent intent = new Intent();
                                intent.setAction("com.dorneza.easy.assistive.touch.service.update");
                                sendBroadcast(intent);
                            }
                            finish();
                        }
                    });
                }
            }).start();


            return true;
        }


        // Any item other than the save action opens the exit dialog before the default handling in
        // super runs.
        showExitDialog();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Save stores settings and restarts AssistiveTouchService if it is running; Cancel finishes
     * without storing. Both end the activity.
     */
    public void showExitDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle("Save Changes");
        dialogBuilder.setMessage("Do you want to exit without save?");
        DialogInterface.OnClickListener onEventListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (settings != null) mydb.getDatabase(context).getCustomizationDao().save(settings);
                        iconList.post(new Runnable() {
                            @Override
                            public void run() {
                                if (AppHelper.isServiceRunning(AssistiveTouchService.class, context)) {
                                    // The service is stopped and started again, rather than sent
                                    // the update broadcast that the other save paths use.
                                    Intent intent = new Intent(changequickball.this, AssistiveTouchService.class);
                                    stopService(intent);
                                    startService(intent);
                                }
                                finish();
                            }
                        });

                    }
                }).start();
            }

        };

        dialogBuilder.setPositiveButton("Save", onEventListener);
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel finishes without writing, so any changes held in settings are dropped.
                finish();
            }

        });

        dialogBuilder.show();
    }
}
