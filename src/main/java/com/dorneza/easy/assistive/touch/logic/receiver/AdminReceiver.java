/*
 * Relays device-admin enable and disable events as app broadcasts after the platform's default
 * handling has run.
 */
package com.dorneza.easy.assistive.touch.logic.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import broadcast.BroadcastSender;

public class AdminReceiver extends DeviceAdminReceiver {

    @Override
    public void onDisabled(Context context, Intent intent) {
        super.onDisabled(context, intent);
        // Any listener must register for this exact action string to learn that admin rights were
        // removed.
        BroadcastSender.getInstance(context).sendBroadcast(new Intent("device_admin_action_disabled"));

    }
    @Override
    public void onEnabled(Context context, Intent intent) {
        super.onEnabled(context, intent);
        // Counterpart action string for when admin rights are granted.
        BroadcastSender.getInstance(context).sendBroadcast(new Intent("device_admin_action_enabled"));

    }

}
