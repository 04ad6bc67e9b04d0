/*
 * Robolectric tests of the device-admin flow. When ScreenShotActivity is asked to show the
 * permission prompt, it must request admin rights for AdminReceiver until the shadow
 * DevicePolicyManager lists that receiver as active. AdminReceiver's enable callback must reach
 * receivers registered on the BroadcastSender singleton only once the main looper runs.
 */
package com.dorneza.easy.assistive.touch.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import broadcast.BroadcastSender;

import com.dorneza.easy.assistive.touch.logic.receiver.AdminReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotActivityTest {
    Application context = RuntimeEnvironment.getApplication();

    @Test
    public void asksForDeviceAdminUntilTheAppIsOne() {
        Intent intent = new Intent(context, ScreenShotActivity.class).putExtra("ShouldDisplayPermission", true);
        Robolectric.buildActivity(ScreenShotActivity.class, intent).setup();
        // getNextStartedActivity removes the intent it returns, so the assertNull below sees only
        // what the second launch starts.
        Intent ask = shadowOf(context).getNextStartedActivity();
        ComponentName admin = new ComponentName(context, AdminReceiver.class);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // Registers AdminReceiver as an active admin in the shadow service, so the second launch
        // finds the app already an admin and starts nothing.
        shadowOf((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
        Robolectric.buildActivity(ScreenShotActivity.class, intent).setup();
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void adminEnabledReachesReceiversOnTheSender() {
        // Clears the static singleton so getInstance builds a fresh sender, with no receivers left
        // over from another test.
        BroadcastSender.instance = null;
        final List<String> received = new ArrayList<>();
        BroadcastSender.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                received.add(i.getAction());
            }
        }, new IntentFilter("device_admin_action_enabled"));
        new AdminReceiver().onDisabled(context, new Intent());
        new AdminReceiver().onEnabled(context, new Intent());
        // Delivery waits on the main looper, which has not run yet. After idling, only the enabled
        // action arrives, since the filter matches nothing else.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("device_admin_action_enabled"), received);
    }
}
