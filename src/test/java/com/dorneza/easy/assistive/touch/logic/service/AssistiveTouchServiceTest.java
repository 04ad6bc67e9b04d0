/*
 * Robolectric tests for the floating-button service: the bubble and background windows it adds,
 * the menu a tap opens, drag snapping to an edge, gesture timing, the path from QuickActions
 * through the broadcast sender to performGlobalAction, and the start commands and update
 * broadcast. Helpers store a customization or five menu slots through the DAOs on a worker thread
 * before start creates the service. The tests then drive the bubble with synthetic touch events
 * and advance the paused main looper with idle. Static fields on the service, database,
 * preferences and sender are nulled before each test so nothing carries over.
 */
package com.dorneza.easy.assistive.touch.logic.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.menu.ActionItem;
import app.data.menu.Customization;
import app.data.menu.GestureItem;
import app.quick.AppHelper;
import app.quick.QuickActions;
import broadcast.BroadcastSender;

import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.logic.model.MydbTest;
import com.dorneza.easy.assistive.touch.logic.model.mydb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AssistiveTouchServiceTest {
    /**
     * One drawable per menu slot. storeSlots gives slot i the icon at index i, and the menu test
     * compares each slot's image against the same index.
     */
    static final int[] ICONS = {R.drawable.ic_wifi, R.drawable.ic_camera, R.drawable.ic_dnd, R.drawable.ic_volume, R.drawable.ic_power};
    Context context = RuntimeEnvironment.getApplication();
    ServiceController<AssistiveTouchService> controller;
    AssistiveTouchService service;

    /**
     * This shadow's performGlobalAction always reports failure, which drives the fallback to the
     * accessibility settings screen.
     */
    @Implements(AccessibilityService.class)
    public static class FailingShadow extends ShadowAccessibilityService {
        @Implementation
        protected boolean performGlobalAction(int action) {
            return false;
        }
    }

    @Before
    public void reset() {
        mydb.instance = null;
        AppHelper.prefs = null;
        BroadcastSender.instance = null;
        AssistiveTouchService.shortcutItems = null;
        AssistiveTouchService.gestureItems = null;
    }

    static void offMain(Runnable work) throws Exception {
        assertNull(MydbTest.offMain(work));
    }

    /**
     * Polls up to 2000 times at 10 ms for work done off the main thread, then asserts, so a
     * timeout fails the test.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(condition.getAsBoolean());
    }

    void storeLook(int icon, int size) throws Exception {
        offMain(() -> {
            Customization look = new Customization(context);
            look.icon = icon;
            look.size = size;
            mydb.getDatabase(context).getCustomizationDao().save(look);
        });
    }

    /**
     * Creates five slots at positions 1 to 5. Only the first gets firstId and the rest get id 8,
     * so a reload can be detected by the first slot's id, as the update test does with 9.
     */
    void storeSlots(int firstId) throws Exception {
        ActionItem[] slots = new ActionItem[5];
        for (int i = 0; i < 5; i++) slots[i] = new ActionItem(i == 0 ? firstId : 8, "S" + i, ICONS[i], i + 1, false);
        offMain(() -> mydb.getDatabase(context).getActiveMenuDao().insertAll(Arrays.asList(slots)));
    }

    /**
     * create runs onCreate, and idle(0) then runs the main-looper tasks it posted without moving
     * the clock forward.
     */
    void start() throws Exception {
        controller = Robolectric.buildService(AssistiveTouchService.class).create();
        service = controller.get();
        idle(0);
    }

    /**
     * Advances the paused main looper's clock by ms and runs whatever falls due; this is how tests
     * get past animation and tap delays.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    List<View> windows() {
        return ((ShadowWindowManagerImpl) shadowOf((WindowManager) service.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * y is fixed at 500. Taps use x 900, while the drag test moves to x 10, the side that snaps
     * the bubble left.
     */
    static void touch(int action, long time, float x) {
        AssistiveTouchService.bubbleView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 500, 0));
    }

    /**
     * A down and an up 10 ms apart count as a tap rather than a long press.
     */
    static void tap(long time) {
        touch(MotionEvent.ACTION_DOWN, time, 900);
        touch(MotionEvent.ACTION_UP, time + 10, 900);
    }

    /**
     * Reads the resource id the image's drawable was created from, so icons can be compared as
     * resource ids.
     */
    static int iconOf(View image) {
        return shadowOf(((android.widget.ImageView) image).getDrawable()).getCreatedFromResId();
    }

    Intent nextStarted() {
        return shadowOf((android.app.Application) context).getNextStartedActivity();
    }

    @Test
    public void bubbleOpensStoredMenuAndCardRunsItsAction() throws Exception {
        // The stored icon3 look at size 90 and slots whose first id is 2 must show up as the
        // bubble's icon, its width and the first card's action.
        storeLook(R.drawable.icon3, 90);
        storeSlots(2);
        start();
        assertTrue(windows().contains(AssistiveTouchService.bubbleView));
        assertTrue(windows().contains(service.backgroundView));
        assertEquals(View.GONE, service.backgroundView.getVisibility());
        assertEquals(R.drawable.icon3, iconOf(service.iconView));
        assertEquals(90, service.iconView.getLayoutParams().width);
        // Slots load asynchronously, so the test waits until the first stored icon is in memory.
        await(() -> AssistiveTouchService.shortcutItems.get(0).icon == ICONS[0]);

        tap(SystemClock.uptimeMillis());
        assertTrue(windows().contains(service.rightMenuView));
        for (int i = 0; i < 5; i++) assertEquals(ICONS[i], iconOf(service.menuIcons[i]));
        // This click comes before the opening animation ends, so it must start nothing. After 500
        // ms the menu is clickable, the third card sits at radius 180, and the same click launches
        // home for the slot with id 2.
        service.menuCards[0].performClick();
        assertNull(nextStarted());

        idle(500);
        assertTrue(service.isMenuClickable);
        assertEquals(180, ((ConstraintLayout.LayoutParams) service.menuCards[2].getLayoutParams()).circleRadius);
        service.menuCards[0].performClick();
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
        // Running the action closes the menu within 500 ms.
        idle(500);
        assertFalse(windows().contains(service.rightMenuView));
        assertFalse(service.isMenuOpen);
    }

    @Test
    public void longPressHidesTheButtonBeforeTheMenuWasEverOpened() throws Exception {
        start();
        // A down held for 1000 ms with no up is a long press, which hides the button while the
        // menu has never been opened.
        touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 900);
        idle(1000);
        assertEquals(View.INVISIBLE, AssistiveTouchService.bubbleView.getVisibility());
    }

    @Test
    public void dragToTheLeftSnapsThereAndOpensTheLeftMenu() throws Exception {
        start();
        long t = SystemClock.uptimeMillis();
        // Dragging from x 900 to x 10 and releasing must snap the bubble to edgeMargin after 200
        // ms of animation. The next tap then opens the menu on the left side.
        touch(MotionEvent.ACTION_DOWN, t, 900);
        touch(MotionEvent.ACTION_MOVE, t + 10, 10);
        touch(MotionEvent.ACTION_UP, t + 20, 10);
        idle(200);
        assertEquals(service.edgeMargin, service.bubbleParams.x);
        tap(SystemClock.uptimeMillis());
        assertTrue(windows().contains(service.leftMenuView));
        // A touch on the background view closes the open menu.
        service.backgroundView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle(500);
        assertFalse(windows().contains(service.leftMenuView));
    }

    @Test
    public void doubleTapActionMakesSingleTapWaitForConfirmation() throws Exception {
        // The gesture slots are set to single tap HOME, double tap SETTINGS and long press HIDE
        // BUTTON.
        offMain(() -> mydb.getDatabase(context).getGestureModelDao().insertAll(Arrays.asList(
                new GestureItem(2, "HOME", "Single-Tap", 0, 0), new GestureItem(8, "SETTINGS", "Double-Tap", 0, 1),
                new GestureItem(23, "HIDE BUTTON", "Long Press", 0, 2))));
        start();
        // Gestures load asynchronously, so the test waits until the double-tap slot holds
        // SETTINGS' id 8.
        await(() -> AssistiveTouchService.gestureItems.get(1).id == 8);
        // With a double-tap action set, a single tap is held back: nothing starts at once, and
        // HOME runs only after the 400 ms wait.
        tap(SystemClock.uptimeMillis());
        assertNull(nextStarted());
        idle(400);
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));

        long t = SystemClock.uptimeMillis();
        // Two taps 100 ms apart form a double tap, which runs SETTINGS at once and drops the
        // pending single tap, so nothing starts after 400 ms.
        tap(t);
        tap(t + 100);
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());
        idle(400);
        assertNull(nextStarted());
    }

    void enableAccessibility() {
        // Marks this service as an enabled accessibility service in secure settings before BACK is
        // run.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(context, AssistiveTouchService.class).flattenToString());
    }

    @Test
    public void backGoesThroughTheSenderToPerformGlobalAction() throws Exception {
        start();
        enableAccessibility();
        // BACK (id 3) arrives through the sender on the main looper, so idle(0) lets it be
        // handled. Global action 1 is GLOBAL_ACTION_BACK, and no activity is started in its place.
        QuickActions.runAction(new ActionItem(3, "BACK", 0, 1, false), context);
        idle(0);
        assertEquals(Arrays.asList(1), shadowOf(service).getGlobalActionsPerformed());
        assertNull(nextStarted());

        // The second BACK is queued but not idled before destroy, and the third is sent after
        // destroy. The count staying at 1 shows that neither reaches the destroyed service.
        QuickActions.runAction(new ActionItem(3, "BACK", 0, 1, false), context);
        controller.destroy();
        QuickActions.runAction(new ActionItem(3, "BACK", 0, 1, false), context);
        idle(0);
        assertEquals(1, shadowOf(service).getGlobalActionsPerformed().size());
    }

    @Test
    @Config(shadows = FailingShadow.class)
    public void failedGlobalActionOpensAccessibilitySettings() throws Exception {
        start();
        enableAccessibility();
        // With performGlobalAction returning false, BACK opens the accessibility settings screen
        // instead.
        QuickActions.runAction(new ActionItem(3, "BACK", 0, 1, false), context);
        idle(0);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void notificationButtonsAndUpdateBroadcast() throws Exception {
        start();
        // Start commands carry the notification actions: hidebutton makes the bubble GONE and
        // showbutton makes it VISIBLE again.
        controller.withIntent(new Intent("hidebutton")).startCommand(0, 1);
        assertEquals(View.GONE, AssistiveTouchService.bubbleView.getVisibility());
        controller.withIntent(new Intent("showbutton")).startCommand(0, 2);
        assertEquals(View.VISIBLE, AssistiveTouchService.bubbleView.getVisibility());

        // The old bubble is kept so the test can check that the update broadcast removes it. The
        // broadcast must add a new bubble built from the freshly stored look (width 70) and reload
        // the slots, seen by the first id becoming 9.
        View oldBubble = AssistiveTouchService.bubbleView;
        storeLook(R.drawable.icon2, 70);
        storeSlots(9);
        context.sendBroadcast(new Intent("com.dorneza.easy.assistive.touch.service.update"));
        idle(0);
        assertFalse(windows().contains(oldBubble));
        assertTrue(windows().contains(AssistiveTouchService.bubbleView));
        assertEquals(70, service.iconView.getLayoutParams().width);
        await(() -> AssistiveTouchService.shortcutItems.get(0).id == 9);
    }
}
