/*
 * Robolectric tests for the editor of the five menu slots (activemenuactivity), the editor of the
 * three gesture slots (customaction), and the shared picker selectshortcutactivity. setUp fills
 * the static lists on MainActivity that these screens read, so no catalogue load is needed. It
 * also replaces Splash.actionGate with one that records being passed before it proceeds. Each test
 * opens a list, clicks a row to get the picker intent, builds the picker from that intent and
 * picks a row. The picker writes the choice to the static list and the database, and the slot test
 * also checks the ACTION_UPDATE broadcast.
 */
package com.dorneza.easy.assistive.touch.ui.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.Splash;
import com.dorneza.easy.assistive.touch.logic.model.MydbTest;
import com.dorneza.easy.assistive.touch.logic.model.mydb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.menu.ActionItem;
import app.data.menu.ActionItem2;
import app.data.menu.GestureItem;
import app.quick.ActionCallback;
import app.quick.ActionGate;
import app.quick.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class EditorsTest {
    private Application app;
    /**
     * Only the replacement gate sets this, so it shows whether opening a slot went through the
     * gate.
     */
    private boolean gatePassed;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHelper.prefs = null;
        mydb.instance = null;
        // Five slots get ids 1 to 5, all with the home icon. The gesture slots start as OPEN MENU,
        // NONE and NONE, and the catalogue holds BACK then FLASHLIGHT; together these fix what
        // each picker row holds.
        MainActivity.mainShortcuts = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MainActivity.mainShortcuts.add(new ActionItem(i + 1, "SLOT" + i, R.drawable.ic_home, i, false));
        }
        MainActivity.secondaryShortcuts = new ArrayList<>(Arrays.asList(
                new GestureItem(22, "OPEN MENU", "Single-Tap", R.drawable.ic_signletap, 0),
                new GestureItem(0, "NONE", "Double-Tap", R.drawable.ic_double_tap, 1),
                new GestureItem(0, "NONE", "Long-Press", R.drawable.ic_longpress, 2)));
        MainActivity.shortcutItems = Arrays.asList(new ActionItem2(3, "BACK", R.drawable.ic_back, false),
                new ActionItem2(9, "FLASHLIGHT", R.drawable.ic_flashlight, true));
        MainActivity.actionItems = MainActivity.defaultActions();
        // No ad counts as loaded unless a test sets one.
        Splash.nativeAd = null;
        Splash.actionGate = new ActionGate() {
            @Override
            public void proceed(ActionCallback callback) {
                gatePassed = true;
                super.proceed(callback);
            }
        };
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicking a row saves on a worker thread, so this sleeps and advances the main looper until
     * the picker finishes. It gives up after 2000 rounds without failing.
     */
    private static void pickAndWait(selectshortcutactivity picker, int position) throws InterruptedException {
        row(picker, position).performClick();
        for (int i = 0; i < 2000 && !picker.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Clicking a row in a list screen starts the next screen, and the intent that was started is
     * returned so the picker can be built from it.
     */
    private Intent openSlot(Class<? extends Activity> screen, int position) {
        Activity list = Robolectric.buildActivity(screen).setup().get();
        row(list, position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void pickingAShortcutForSlotTwoStoresItAndTellsTheService() throws Exception {
        // An unpaid user goes through the gate, and slot position 2 travels in the position extra.
        Intent intent = openSlot(activemenuactivity.class, 2);
        assertTrue(gatePassed);
        assertEquals(2, intent.getIntExtra("position", -1));
        selectshortcutactivity picker = Robolectric.buildActivity(selectshortcutactivity.class, intent).setup().get();
        // Row 1 of this picker is FLASHLIGHT, the second catalogue entry. Slot 2 must therefore
        // take its id 9, name, icon and isState true, both in memory and in the stored rows.
        pickAndWait(picker, 1);

        assertTrue(picker.isFinishing());
        ActionItem slot = MainActivity.mainShortcuts.get(2);
        assertEquals(9, slot.id);
        assertEquals("FLASHLIGHT", slot.name);
        assertEquals(R.drawable.ic_flashlight, slot.icon);
        assertTrue(slot.isState);
        List<List<ActionItem>> stored = new ArrayList<>();
        assertNull(MydbTest.offMain(() -> stored.add(mydb.getDatabase(app).getActiveMenuDao().getAll())));
        assertEquals(9, stored.get(0).get(2).id);
        assertEquals("FLASHLIGHT", stored.get(0).get(2).name);
        assertTrue(stored.get(0).get(2).isState);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(MainActivity.ACTION_UPDATE, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void aGesturePickWritesTheFunctionAndKeepsTheLabel() throws Exception {
        // The gesture list tags its intent with comefrom gestureadapter.
        Intent intent = openSlot(customaction.class, 1);
        assertEquals("gestureadapter", intent.getStringExtra("comefrom"));
        selectshortcutactivity picker = Robolectric.buildActivity(selectshortcutactivity.class, intent).setup().get();
        // Actions first, then shortcuts: position 1 is OPEN MENU.
        pickAndWait(picker, 1);

        // The pick replaces gesture slot 1's id and funcName but keeps its label Double-Tap. A
        // freshly built list shows both values, which confirms the stored row was updated.
        GestureItem gesture = MainActivity.secondaryShortcuts.get(1);
        assertEquals(22, gesture.id);
        assertEquals("OPEN MENU", gesture.funcName);
        assertEquals("Double-Tap", gesture.name);
        List<List<GestureItem>> stored = new ArrayList<>();
        assertNull(MydbTest.offMain(() -> stored.add(mydb.getDatabase(app).getGestureModelDao().getAll())));
        assertEquals("OPEN MENU", stored.get(0).get(1).funcName);
        assertEquals("Double-Tap", stored.get(0).get(1).name);

        View shown = row(Robolectric.buildActivity(customaction.class).setup().get(), 1);
        assertEquals("Double-Tap", ((TextView) shown.findViewById(R.id.gesturename)).getText().toString());
        assertEquals("OPEN MENU", ((TextView) shown.findViewById(R.id.funcname)).getText().toString());
    }

    @Test
    public void aPaidUserSkipsTheGateAndThePickerMarksTheCurrentChoice() {
        // commit writes the purchased flag at once, so the list sees it when it opens.
        AppHelper.getPrefs(app).edit().putBoolean("purchased", true).commit();
        // Slot 3 gets BACK's id 3, so the picker should mark row 0 (BACK) as selected and leave
        // row 1 unmarked.
        MainActivity.mainShortcuts.get(3).id = 3;
        Intent intent = openSlot(activemenuactivity.class, 3);
        // A paid user skips the gate and goes straight to the picker.
        assertFalse(gatePassed);
        assertEquals(selectshortcutactivity.class.getName(), intent.getComponent().getClassName());

        selectshortcutactivity picker = Robolectric.buildActivity(selectshortcutactivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, row(picker, 0).findViewById(R.id.selected).getVisibility());
        assertEquals(View.GONE, row(picker, 1).findViewById(R.id.selected).getVisibility());
    }

    @Test
    public void aLoadedAdShowsAboveTheShortcutsOfAnUnpaidUser() {
        // Any non-null object counts as a loaded ad, so an unpaid user's list shows adView. The
        // field is reset afterwards so it does not leak into other tests.
        Splash.nativeAd = new Object();
        activemenuactivity list = Robolectric.buildActivity(activemenuactivity.class).setup().get();
        assertEquals(View.VISIBLE, list.adView.getVisibility());
        Splash.nativeAd = null;
    }
}
