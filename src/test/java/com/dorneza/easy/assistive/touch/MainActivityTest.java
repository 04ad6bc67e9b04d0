/*
 * Robolectric tests for the launch flow and the main screen: the splash screen counting the launch
 * and handing over, the service switch checking overlay permission and sending a pause broadcast,
 * and the shortcut catalogue that a first run stores and a later run reads back. setUp clears the
 * static preference, database and catalogue holders so each test starts as a fresh install. start
 * waits for the background catalogue load. The catalogue test reaches the stored rows through
 * MydbTest.offMain because DAO calls on the main thread throw.
 */
package com.dorneza.easy.assistive.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import org.robolectric.RuntimeEnvironment;

import com.dorneza.easy.assistive.touch.logic.model.MydbTest;
import com.dorneza.easy.assistive.touch.logic.model.mydb;
import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;
import java.util.List;

import app.data.menu.ActionItem2;
import app.quick.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    /**
     * These statics outlive a single test in the same JVM, so they are nulled here. Without this,
     * a later test would see an earlier test's preferences, open database or loaded catalogue.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHelper.prefs = null;
        mydb.instance = null;
        MainActivity.shortcutItems = null;
    }

    private MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The catalogue is loaded off the main thread, so this polls up to 2000 times at 10 ms
        // (about 20 seconds) until shortcutItems is set. It does not fail on timeout; the caller's
        // assertions catch that.
        for (int i = 0; i < 2000 && MainActivity.shortcutItems == null; i++) {
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void splashCountsTheLaunchAndOpensTheMainScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // setUp cleared the preferences, so one splash launch must leave the counter at exactly 1.
        assertEquals(1, AppHelper.getPrefs(app).getInt("launchCount", 0));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building the main screen from the splash's own intent checks that the hand-over reaches
        // a working screen with all its controls visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int id : new int[]{R.id.switch_service, R.id.switch_edge, R.id.btn_shortcuts, R.id.btn_gestures,
                R.id.btn_customize, R.id.btn_purchase, R.id.faq_list}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void serviceSwitchNeedsTheOverlayPermissionAndPausesARunningService() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = start();
        SwitchCompat serviceSwitch = activity.findViewById(R.id.switch_service);
        // Without overlay permission, the click must leave the switch off, open the system
        // permission screen and start no service.
        serviceSwitch.performClick();
        assertFalse(serviceSwitch.isChecked());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        serviceSwitch.performClick();
        assertEquals(AssistiveTouchService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A fake running service makes the activity treat the service as active. The next click is
        // then expected to send the pause broadcast instead of starting the service again.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AssistiveTouchService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        serviceSwitch.performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(MainActivity.ACTION_PAUSE, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void firstRunStoresTheCatalogueAndALaterStartReadsItBack() throws Exception {
        start();
        // A first run fills the catalogue with every default entry.
        assertEquals(MainActivity.defaultCatalogue().size(), MainActivity.shortcutItems.size());
        // The rename goes through the DAO on a worker thread. assertNull checks that nothing was
        // thrown there.
        assertNull(MydbTest.offMain(() -> {
            List<ActionItem2> stored = mydb.getDatabase(app).getMenuDao().getAll();
            stored.get(0).name = "RENAMED";
            mydb.getDatabase(app).getMenuDao().insertAll(stored);
        }));

        // Clearing the static list forces the next start to load again, this time from the stored
        // rows. Seeing "RENAMED" shows the stored copy is read rather than overwritten by the
        // defaults, and the unchanged size shows no rows were added twice.
        MainActivity.shortcutItems = null;
        start();
        assertEquals("RENAMED", MainActivity.shortcutItems.get(0).name);
        assertEquals(MainActivity.defaultCatalogue().size(), MainActivity.shortcutItems.size());
    }
}
