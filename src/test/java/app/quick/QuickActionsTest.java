/*
 * Robolectric tests of QuickActions.runAction for rotation, do-not-disturb and flashlight. Each
 * effect is read back from system settings, started intents or the camera shadow. Items built with
 * the five-argument constructor act as menu items whose isActive records the toggle, while id-only
 * items toggle shared state instead. The static rotationOn and torchOn flags survive between
 * tests, so reset clears them first.
 */
package app.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Process;
import android.provider.Settings;

import app.data.menu.ActionItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class QuickActionsTest {
    Application context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        QuickActions.rotationOn = false;
        QuickActions.torchOn = false;
    }

    /**
     * Grants (MODE_ALLOWED) or refuses (MODE_ERRORED) the write-settings app-op for this app's uid
     * and package.
     */
    void writeSettings(int mode) {
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), mode);
    }

    int rotation() {
        // Returns -1 when the setting was never written, so a -1 after an action shows that the
        // action wrote nothing.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1);
    }

    /**
     * Only the id is set, and the tests show such an item toggles shared state rather than a menu
     * item's isActive.
     */
    ActionItem gestureItem(int id) {
        ActionItem item = new ActionItem();
        item.id = id;
        return item;
    }

    @Test
    public void rotationTogglesTheMenuItemOrTheSharedFlag() {
        writeSettings(AppOpsManager.MODE_ALLOWED);
        ActionItem item = new ActionItem(13, "ROTATION", 0, 1, true);
        // The first run turns rotation on (setting 1, isActive true), and the second turns it off
        // (setting 0, isActive false).
        QuickActions.runAction(item, context);
        assertTrue(item.isActive);
        assertEquals(1, rotation());
        QuickActions.runAction(item, context);
        assertFalse(item.isActive);
        assertEquals(0, rotation());

        // With rotationOn reset to false, the id-only item flips it to true and writes 1; write
        // access is granted, so no settings screen opens.
        QuickActions.runAction(gestureItem(13), context);
        assertTrue(QuickActions.rotationOn);
        assertEquals(1, rotation());
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void rotationWithoutWriteSettingsAsksForIt() {
        writeSettings(AppOpsManager.MODE_ERRORED);
        // Refused write access sends the user to the manage-write-settings screen for this package
        // and leaves the setting unwritten.
        QuickActions.runAction(new ActionItem(13, "ROTATION", 0, 1, true), context);
        Intent ask = shadowOf(context).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.getAction());
        assertEquals("package:" + context.getPackageName(), ask.getDataString());
        assertEquals(-1, rotation());
    }

    @Test
    public void doNotDisturbWithoutPolicyGrantOpensItsSettings() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationPolicyAccessGranted(false);
        // Without policy access, the action opens the policy access settings and the interruption
        // filter stays at ALL.
        QuickActions.runAction(new ActionItem(27, "DND", 0, 1, true), context);
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(context).getNextStartedActivity().getAction());
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, manager.getCurrentInterruptionFilter());
    }

    @Test
    public void flashlightKeepsItsStateOnTheMenuItem() {
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // torchOn starts true, yet the menu item's first run turns the torch on, so the menu
        // item's isActive, not the shared flag, decides its toggle.
        QuickActions.torchOn = true;
        ActionItem item = new ActionItem(9, "FLASHLIGHT", 0, 1, true);
        QuickActions.runAction(item, context);
        assertTrue(item.isActive);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        QuickActions.runAction(item, context);
        assertFalse(item.isActive);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        // The id-only item turns the torch back on while the menu item's isActive stays false.
        QuickActions.runAction(gestureItem(9), context);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertFalse(item.isActive);
    }
}
