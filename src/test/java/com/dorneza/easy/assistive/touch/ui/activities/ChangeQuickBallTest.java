/*
 * Robolectric tests for the changequickball screen, which edits the floating button's icon, size,
 * alpha and menu colour and stores them as the single customization row. start builds the activity
 * and pumps the main looper until the colour button has a click listener, which marks the end of
 * its asynchronous setup. stored reads the row back on a worker thread, and answer presses a
 * dialog button and waits for the screen to finish. The tests cover saving from the done item,
 * restoring defaults, the exit dialog's save and cancel paths, and the first-visit hint.
 */
package com.dorneza.easy.assistive.touch.ui.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.logic.model.MydbTest;
import com.dorneza.easy.assistive.touch.logic.model.mydb;
import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.data.menu.Customization;
import app.quick.AppHelper;
import p7.f_2;

@RunWith(RobolectricTestRunner.class)
public class ChangeQuickBallTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHelper.prefs = null;
        mydb.instance = null;
        // theme is static on the service and only one test sets it, so it is cleared to keep the
        // other tests from seeing it.
        AssistiveTouchService.theme = null;
    }

    /**
     * Each round sleeps 10 ms for worker threads and advances the main looper 20 ms so posted
     * callbacks run. After 2000 rounds it gives up without failing, leaving that to the caller's
     * checks.
     */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static changequickball start() throws InterruptedException {
        changequickball activity = Robolectric.buildActivity(changequickball.class).setup().get();
        waitFor(() -> shadowOf(activity.colorButton).getOnClickListener() != null);
        return activity;
    }

    /**
     * Returns null when no customization row has been saved.
     */
    private Customization stored() throws InterruptedException {
        AtomicReference<Customization> row = new AtomicReference<>();
        assertNull(MydbTest.offMain(() -> row.set(mydb.getDatabase(app).getCustomizationDao().getCustomization())));
        return row.get();
    }

    private static void answer(changequickball activity, int button) throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void pickedIconSizeAlphaAndColourAreStoredOnDone() throws Exception {
        // A fake running service plus a non-null theme makes the screen apply changes live. The
        // alpha check on theme shows this before Done is pressed.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AssistiveTouchService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        AssistiveTouchService.theme = new Customization(app);
        changequickball activity = start();

        ((RecyclerView) activity.findViewById(R.id.iconrc)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Expected values traced from the picks: icon row 2 gives icon3 and position 2, alpha
        // progress 5 gives 0.5, size progress 20 gives 60 dp in pixels, and colour list item 2
        // gives #E53935.
        activity.alphaSeekBar.setProgress(5);
        activity.sizeSeekBar.setProgress(20);
        activity.colorButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 0);
        assertEquals(0.5f, AssistiveTouchService.theme.alpha, 0f);
        // Done must save the row, finish the screen and send ACTION_UPDATE as the last broadcast.
        shadowOf(activity).clickMenuItem(R.id.customization_done);
        waitFor(activity::isFinishing);

        Customization saved = stored();
        assertEquals(R.drawable.icon3, saved.icon);
        assertEquals(2, saved.position);
        assertEquals(0.5f, saved.alpha, 0f);
        assertEquals((int) AppHelper.dpToPx(60, app), saved.size);
        assertEquals(Color.parseColor("#E53935"), saved.menuColor);
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(MainActivity.ACTION_UPDATE, sent.getAction());
    }

    @Test
    public void restoreStoresTheDefaults() throws Exception {
        changequickball activity = start();
        // Confirming restore must store values equal to those of a freshly built Customization.
        activity.restoreButton.performClick();
        answer(activity, DialogInterface.BUTTON_POSITIVE);
        Customization saved = stored(), defaults = new Customization(app);
        assertEquals(defaults.icon, saved.icon);
        assertEquals(defaults.size, saved.size);
        assertEquals(defaults.alpha, saved.alpha, 0f);
        assertEquals(defaults.menuColor, saved.menuColor);
    }

    @Test
    public void exitDialogSaveStoresAndCancelDoesNot() throws Exception {
        changequickball activity = start();
        // Back opens the exit dialog. The negative answer leaves without saving, so no row exists
        // afterwards.
        activity.onBackPressed();
        answer(activity, DialogInterface.BUTTON_NEGATIVE);
        assertNull(stored());

        activity = start();
        // Progress 3 saved through the positive answer is stored as alpha 0.3, the same
        // tenth-per-step scale seen in the done test.
        activity.alphaSeekBar.setProgress(3);
        activity.onBackPressed();
        answer(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0.3f, stored().alpha, 0.001f);
    }

    @Test
    public void theHintShowsOnTheFirstVisitOnly() throws Exception {
        changequickball activity = start();
        // The hint is expected as the decor view's last child. Clicking it detaches it and sets
        // changequickballfirstime to false, so a second start builds no guide and guideBuilder
        // stays null.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View hint = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(hint instanceof f_2);
        hint.performClick();
        assertNull(hint.getParent());
        assertFalse(AppHelper.getPrefs(app).getBoolean("changequickballfirstime", true));
        assertNull(start().guideBuilder);
    }
}
