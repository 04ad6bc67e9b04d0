/*
 * Main screen: starts a background load of the stored slots into the static lists and sets up the
 * service switch and the move-to-edge switch. It wires three buttons to the editor screens, sets
 * up the purchase button and builds a two-level FAQ list. The service switch goes through
 * setServiceOn, which pauses or resumes a running AssistiveTouchService by broadcast, asks for the
 * overlay permission when it is missing, or starts the service. The static lists and priceText are
 * shared with the other screens and with ConfigLoader.
 */
package com.dorneza.easy.assistive.touch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;
import com.dorneza.easy.assistive.touch.ui.activities.activemenuactivity;
import com.dorneza.easy.assistive.touch.ui.activities.changequickball;
import com.dorneza.easy.assistive.touch.ui.activities.customaction;
import com.multilevelview.MultiLevelRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.data.menu.ActionItem;
import app.data.menu.ActionItem2;
import app.data.menu.BaseModel;
import app.data.menu.GestureItem;
import app.purchase.BillingSetupListener;
import app.purchase.PurchaseManager;
import app.quick.AppHelper;
import app.shortcut.ui.FaqAdapter;
import config.ConfigLoader;

/**
 * The main screen: switches the floating button on and off, opens the editors, sells the
 * ad-free version and answers a few questions.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Action strings for broadcasts to the service; each one is sent with setPackage, so only this
     * app's receivers get it.
     */
    public static final String ACTION_UPDATE = "com.dorneza.easy.assistive.touch.service.update";
    public static final String ACTION_PAUSE = "com.dorneza.easy.assistive.touch.service.pause";
    public static final String ACTION_RESUME = "com.dorneza.easy.assistive.touch.service.resume";

    // The five menu slots, the three gesture slots, the shortcut catalogue and the gesture-only actions.
    public static List<ActionItem> mainShortcuts;
    public static List<GestureItem> secondaryShortcuts;
    /**
     * Filled by ConfigLoader in main-screen mode from the menumodel table, or with
     * defaultCatalogue when that table is empty.
     */
    public static List<ActionItem2> shortcutItems;
    /**
     * Set when the class loads, so unlike the lists ConfigLoader fills, it is never null.
     */
    public static List<ActionItem2> actionItems = defaultActions();
    /**
     * Shown on the purchase button in onResume when it is not null; nothing in this class sets it.
     */
    public static String priceText;

    public PurchaseManager purchaseManager;
    public SwitchCompat serviceSwitch;
    public Button purchaseButton;

    /**
     * Builds the catalogue that ConfigLoader stores when the menumodel table is empty. The ids are
     * not contiguous: 7 and 16 to 19 are absent, and 0 and 22 to 24 belong to defaultActions
     * instead.
     */
    public static List<ActionItem2> defaultCatalogue() {
        List<ActionItem2> items = new ArrayList<>();
        items.add(new ActionItem2(1, "BOOST", R.drawable.ic_boost, false));
        items.add(new ActionItem2(2, "HOME", R.drawable.ic_home, false));
        items.add(new ActionItem2(3, "BACK", R.drawable.ic_back, false));
        items.add(new ActionItem2(4, "LOCK", R.drawable.ic_lock, false));
        items.add(new ActionItem2(5, "SCREENSHOT", R.drawable.ic_screenshot, false));
        items.add(new ActionItem2(6, "RECENT", R.drawable.ic_recent, false));
        items.add(new ActionItem2(8, "SETTINGS", R.drawable.ic_settings, false));
        items.add(new ActionItem2(9, "FLASHLIGHT", R.drawable.ic_flashlight, true));
        items.add(new ActionItem2(10, "WIFI", R.drawable.ic_wifi, true));
        items.add(new ActionItem2(11, "MOBILE DATA", R.drawable.ic_mobiledata, true));
        items.add(new ActionItem2(12, "BLUETOOTH", R.drawable.ic_bluetooth, true));
        items.add(new ActionItem2(13, "ROTATION", R.drawable.ic_rotation, true));
        items.add(new ActionItem2(14, "AIRPLANE MODE", R.drawable.ic_airplane, true));
        items.add(new ActionItem2(15, "LOCATION", R.drawable.ic_location, true));
        items.add(new ActionItem2(20, "CAMERA", R.drawable.ic_camera, false));
        items.add(new ActionItem2(21, "POWER MENU", R.drawable.ic_power, false));
        items.add(new ActionItem2(25, "SOUND MODE", R.drawable.ic_soundmode, true));
        items.add(new ActionItem2(26, "VOLUME", R.drawable.ic_volume, false));
        items.add(new ActionItem2(27, "DO NOT DISTURB", R.drawable.ic_dnd, true));
        return items;
    }

    /**
     * Entries kept apart from the catalogue, with id 0 "NONE" first in the list.
     */
    public static List<ActionItem2> defaultActions() {
        List<ActionItem2> items = new ArrayList<>();
        items.add(new ActionItem2(0, "NONE", R.drawable.ic_none, false));
        items.add(new ActionItem2(22, "OPEN MENU", R.drawable.ic_openmenu, false));
        items.add(new ActionItem2(23, "HIDE BUTTON", R.drawable.ic_hidebutton, false));
        items.add(new ActionItem2(24, "OPEN APP", R.drawable.ic_openapp, false));
        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The loader runs on its own thread because RoomDatabase throws on main-thread queries.
        // Until it finishes, the static lists are null or still hold their earlier values.
        new Thread(new ConfigLoader(this, ConfigLoader.MODE_MAIN_SCREEN)).start();

        serviceSwitch = findViewById(R.id.switch_service);
        // The initial state comes from whether the service is actually running. It is set before
        // the listener is attached, so it does not call setServiceOn.
        serviceSwitch.setChecked(AppHelper.isServiceRunning(AssistiveTouchService.class, this));
        serviceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                setServiceOn(checked);
            }
        });

        final SharedPreferences prefs = AppHelper.getPrefs(this);
        SwitchCompat edgeSwitch = findViewById(R.id.switch_edge);
        // Defaults to true when the key has never been written.
        edgeSwitch.setChecked(prefs.getBoolean("shouldmovetoedge", true));
        edgeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                prefs.edit().putBoolean("shouldmovetoedge", checked).apply();
                // Besides storing the flag, the new value is sent to the running service through
                // ACTION_UPDATE, limited to this package.
                sendBroadcast(new Intent(ACTION_UPDATE).setPackage(getPackageName()).putExtra("shouldmovetoedge", checked));
            }
        });

        openOnClick(R.id.btn_shortcuts, activemenuactivity.class);
        openOnClick(R.id.btn_gestures, customaction.class);
        openOnClick(R.id.btn_customize, changequickball.class);

        purchaseButton = findViewById(R.id.btn_purchase);
        // For buyers the button is hidden and no PurchaseManager is created, so purchaseManager
        // stays null.
        if (AppHelper.isPurchased(this)) {
            purchaseButton.setVisibility(View.GONE);
        } else {
            purchaseManager = new PurchaseManager(this, this);
            purchaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the billing client is not ready, a connection is started with
                    // BillingSetupListener instead of launching the purchase flow.
                    if (purchaseManager.billingClient.isReady()) {
                        purchaseManager.launchPurchase();
                    } else {
                        purchaseManager.billingClient.d(new BillingSetupListener(purchaseManager));
                    }
                }
            });
        }

        MultiLevelRecyclerView faqList = findViewById(R.id.faq_list);
        faqList.setLayoutManager(new LinearLayoutManager(this));
        faqList.setAdapter(new FaqAdapter(this, faqItems(), faqList));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While priceText is null, the button keeps the text from its layout.
        if (priceText != null) {
            purchaseButton.setText(priceText);
        }
    }

    /**
     * Turning the switch off only pauses a running service with ACTION_PAUSE and never stops it.
     * Turning it on resumes a running service with ACTION_RESUME, or starts the service otherwise.
     */
    public void setServiceOn(boolean on) {
        boolean running = AppHelper.isServiceRunning(AssistiveTouchService.class, this);
        if (!on) {
            if (running) {
                sendBroadcast(new Intent(ACTION_PAUSE).setPackage(getPackageName()));
            }
            return;
        }
        // From API 23, drawing overlays needs the user's grant, so this opens the system settings
        // page for this package and puts the switch back off. That setChecked call runs
        // setServiceOn(false) again, which sends ACTION_PAUSE only if the service is running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            serviceSwitch.setChecked(false);
        } else if (running) {
            sendBroadcast(new Intent(ACTION_RESUME).setPackage(getPackageName()));
        } else {
            startService(new Intent(this, AssistiveTouchService.class));
        }
    }

    /**
     * Gives all three editor buttons the same click behaviour; screen is final so the anonymous
     * listener can capture it.
     */
    private void openOnClick(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    // Level-1 questions, each with its answer as a level-2 child.
    private List<BaseModel> faqItems() {
        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        List<BaseModel> items = new ArrayList<>();
        // Question i is paired with answer i, so the answers array must be at least as long as
        // questions, or answers[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < questions.length; i++) {
            BaseModel question = new BaseModel(1);
            question.name = questions[i];
            BaseModel answer = new BaseModel(2);
            answer.name = answers[i];
            question.children = new ArrayList<>();
            question.children.add(answer);
            items.add(question);
        }
        return items;
    }
}
