/*
 * Carries out a quick action chosen by its numeric id, either directly through system services and
 * settings or by opening the settings screen or panel the action needs. Actions that depend on the
 * accessibility service first confirm through isAccessibilityEnabled that it is on, then enable
 * its component and send a broadcast naming the global action. Two static flags hold the rotation
 * and torch state for items with no name, while named items keep that state in their own isActive
 * field. On newer API levels several toggles hand over to system panels, and a missing permission
 * sends the user to the matching grant screen, usually with a toast.
 */
package app.quick;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import tasks.PostDelayedTask;

import app.data.menu.ActionItem;

import broadcast.BroadcastSender;

import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;
import com.dorneza.easy.assistive.touch.ui.activities.ScreenShotActivity;

import java.util.List;

public class QuickActions {
    /**
     * Shared auto-rotation state for rotation items without a name; that branch reloads it from
     * the system setting before using it, so its earlier value does not matter there.
     */
    public static boolean rotationOn = false;
    /**
     * Shared torch state for flashlight items without a name; it is not read back from the camera,
     * only flipped after each switch made in runAction.
     */
    public static boolean torchOn = false;
    /**
     * Check if provided service is enabled from accessibility settings
     *
     * @param context
     * @param accessibilityService
     * @return boolean
     */
    public static boolean isAccessibilityEnabled(Context context, Class<?> accessibilityService) {

        /**
         *  verify if the provided service is listed among the enabled accessibility services
         */
        ComponentName expectedComponentName = new ComponentName(context, accessibilityService);
        // The setting is one colon-separated string of flattened component names, such as
        // "pkg/.Svc:other/.Other"; a null result, when the setting has no value, counts as not
        // enabled.
        String enabledServicesSetting = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

        if (enabledServicesSetting == null)
            return false;

        // The splitter walks the string entry by entry, so an empty entry between two colons just
        // fails to parse and is passed over.
        TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');
        colonSplitter.setString(enabledServicesSetting);

        while (colonSplitter.hasNext()) {
            String componentNameString = colonSplitter.next();
            // Entries that cannot be parsed come back null and are skipped; a match needs both the
            // package and the class to equal the expected component.
            ComponentName enabledService = ComponentName.unflattenFromString(componentNameString);
            if (enabledService != null && enabledService.equals(expectedComponentName))
                return true;
        }

        return false;
    }
    /**
     * Performs the action selected by action.id, reading the item's name and isActive only for
     * rotation and flashlight; an id with no case falls to default and does nothing.
     */
    public static void runAction(ActionItem action, Context context){

        /**
         *  dispatch on the action id; accessibility actions are forwarded to the service
         */
        switch (action.id) {
            case 2: // home screen
                // The intent variable declared here stays in scope for every later case of the
                // switch, so each case that uses it assigns it first; NEW_TASK is set because the
                // context is not required to be an activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                context.startActivity(intent);
                break;

            case 3:
                // Case 3 sends the back global action; when the service is off, the user is sent
                // to accessibility settings with a toast and nothing else happens on this tap.
                if (!isAccessibilityEnabled(context, AssistiveTouchService.class)) {
                    Intent goSettings = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                    goSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(goSettings);
                    Toast.makeText(context, context.getString(R.string.acessiblity_permission_message_from_functionality), Toast.LENGTH_LONG).show();

                } else {
                    ComponentName receiver = new ComponentName(context, AssistiveTouchService.class);

                    PackageManager pm = context.getPackageManager();
                    // Forces the service component to the enabled state while keeping the app
                    // process alive, before broadcasting; cases 4, 5, 6 and 21 repeat this same
                    // sequence with a different global action.
                    pm.setComponentEnabledSetting(receiver,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);
                    Intent i = new Intent("com.dorneza.assistivetouch.ACCESSIBILITY_ACTION");
                    i.putExtra("action", AccessibilityService.GLOBAL_ACTION_BACK);
                    // The global action constant travels in the "action" extra and is sent through
                    // the BroadcastSender singleton.
                    BroadcastSender.getInstance(context).sendBroadcast(i);
                }
                break;

            case 1: // boost: kill background processes of non-system apps
                PackageManager packageManager = context.getPackageManager();
                // Case 1 walks every installed application and asks the system to kill the
                // background processes of each one that passes the filter below.
                List<ApplicationInfo> list = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
                ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                for (ApplicationInfo applicationInfo : list) {
                    // FLAG_SYSTEM has the value 1, so the masked value equals 1 exactly for system
                    // apps; those and this app's own package are skipped.
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1 || applicationInfo.packageName.equals(context.getPackageName())) {
                        continue;
                    }
                    mActivityManager.killBackgroundProcesses(applicationInfo.packageName);
                }
                // The toast appears however many processes, if any, were actually killed.
                Toast.makeText(context, context.getString(R.string.device_boosted), Toast.LENGTH_LONG).show();


                break;

            case 11: // mobile data
                // On Q and later the internet connectivity panel is opened; older versions look up
                // whichever activity handles network operator settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String panelIntent = Settings.Panel.ACTION_INTERNET_CONNECTIVITY;
                    intent = new Intent(panelIntent);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }else{

                    // Make an implicit intent, and search for action
                    Intent callIntent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);

                    List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(callIntent, 0);
                    // A device without these settings, such as a Wi-Fi-only tablet, has nothing to open.
                    if (resolveInfos.isEmpty()) break;
                    // grab the class name dynamically

                    // Make explicit intent
                    ResolveInfo info = resolveInfos.get(0);
                    ActivityInfo activity = info.activityInfo;
                    // The first resolved activity is targeted by an explicit component and
                    // launched as a main launcher entry rather than through the settings action.
                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);

                    intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(name);

                }
                // Reached only when an intent was built above, because the empty-result exit
                // leaves the switch before this line.
                context.startActivity(intent);


                break;

            case 25: // toggle silent ringer mode
                NotificationManager policyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Case 25 toggles the ringer; on M and later without notification policy access,
                // the grant screen is opened with a toast and the case ends before the ringer is
                // touched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !policyManager.isNotificationPolicyAccessGranted()) {
                    intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    Toast.makeText(context, context.getString(R.string.dnd_permission_message_from_functionality), Toast.LENGTH_LONG).show();
                    break;
                }
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // Example: silent switches to normal, while normal or vibrate both switch to
                // silent.
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                    NotificationManager notificationManager = (NotificationManager)  context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !notificationManager.isNotificationPolicyAccessGranted()) {

                        intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        Toast.makeText(context, context.getString(R.string.dnd_permission_message_from_functionality), Toast.LENGTH_LONG).show();

                    } else {
                        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    }

                } else {
                    NotificationManager notificationManager = (NotificationManager)  context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !notificationManager.isNotificationPolicyAccessGranted()) {
                        intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        Toast.makeText(context, context.getString(R.string.dnd_permission_message_from_functionality), Toast.LENGTH_LONG).show();
                    } else {
                        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    }
                }


                break;

            case 27: // toggle do-not-disturb between "all" and "none"


                // Case 27 does nothing below M; with access granted, a filter of priority, alarms
                // or none becomes all, and all becomes none, so two taps from priority mode end
                // with every interruption blocked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    if (!notificationManager.isNotificationPolicyAccessGranted())
                    {
                        intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        Toast.makeText(context, context.getString(R.string.dnd_permission_message_from_functionality), Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Without policy access the grant screen opens instead and the current
                        // filter is left as it was.
                        int currentFilter = notificationManager.getCurrentInterruptionFilter();
                        if (currentFilter != NotificationManager.INTERRUPTION_FILTER_ALL)
                            notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                        else
                            notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                    }
                }



                break;

            case 4: // lock screen
                // Below P the device policy manager locks the screen directly, which requires this
                // app to be an active device administrator.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
                    try {
                        devicePolicyManager.lockNow();
                    } catch (SecurityException se) {
                        Toast.makeText(context, "You must enable this app as a device administrator\n\nPlease enable it and press back button to return here.", Toast.LENGTH_LONG).show();
                        // When lockNow throws SecurityException, ScreenShotActivity is opened with
                        // ShouldDisplayPermission set to true after the toast.
                        intent = new Intent(context, ScreenShotActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("ShouldDisplayPermission",true);
                        context.startActivity(intent);
                    }
                }else{
                    // From P the lock goes through the accessibility global action, using the same
                    // enable-then-broadcast sequence as case 3.
                    if (!isAccessibilityEnabled(context, AssistiveTouchService.class)) {
                        Intent goSettings = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                        goSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(goSettings);
                        Toast.makeText(context, context.getString(R.string.acessiblity_permission_message_from_functionality), Toast.LENGTH_LONG).show();

                    } else {
                        ComponentName receiver = new ComponentName(context, AssistiveTouchService.class);
                        PackageManager pm = context.getPackageManager();
                        pm.setComponentEnabledSetting(receiver,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                        Intent i = new Intent("com.dorneza.assistivetouch.ACCESSIBILITY_ACTION");
                        i.putExtra("action", AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
                        BroadcastSender.getInstance(context).sendBroadcast(i);
                    }
                }
                break;

            case 13: // screen rotation
                //Writing system settings needs the WRITE_SETTINGS grant on API 23 and higher.
                //An item with a toggle keeps its own state, otherwise a shared flag is used.
                if (action.name != null) {
                    // Below M the value is written without any permission check.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        //If auto-rotation is on
                        boolean isOn = action.isActive;
                        //Turn it off
                        if (isOn) {
                            Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                            // The flag is updated only after putInt returns, so it records the
                            // value just written.
                            action.isActive = false;
                        }
                        //Turn it on
                        else{
                            Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                            action.isActive = true;
                        }
                    } else if (Settings.System.canWrite(context)) {
                        // With write access granted, an exception from the write is printed and
                        // isActive keeps its old value, since the flag is set after putInt.
                        try {
                            //If auto-rotation is on
                            boolean isOn = action.isActive;
                            //Turn it off
                            if (isOn) {
                                Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                                action.isActive = false;
                            }
                            //Turn it on
                            else{
                                Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                                action.isActive = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without write access the per-app grant screen is opened through a
                        // package: URI and the setting stays as it was.
                        intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }else {
                    // The shared flag follows the setting, so the first tap turns an enabled rotation off.
                    rotationOn = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
                    // Example: the setting reads 1, so rotationOn becomes true, 0 is written and
                    // the flag flips to false.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        //If auto-rotation is on
                        //Turn it off
                        if (rotationOn) {
                            Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                        } else { //Turn it on
                            Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                        }
                        // The flag flips after the write in either branch, so it ends equal to the
                        // value now stored.
                        rotationOn = !rotationOn;

                    } else if (Settings.System.canWrite(context)) {
                        // An exception from the write is printed, and the flag keeps the value
                        // just read from the setting.
                        try {
                            //If auto-rotation is on
                            //Turn it off

                            if (rotationOn) {
                                Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                                rotationOn = !rotationOn;
                            } else { //Turn it on
                                Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                                rotationOn = !rotationOn;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // As in the named branch, lacking write access opens the per-app grant
                        // screen and changes nothing.
                        intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }

                break;

            case 9: // flashlight
                // Case 9 does nothing below M, where setTorchMode is not available.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                    try {
                        String[] cameraIds = cameraManager.getCameraIdList();
                        // A device without a camera has no torch to switch.
                        if (cameraIds.length == 0) break;
                        // Only the first camera id is used, and the requested mode is the opposite
                        // of whichever stored state applies to this item.
                        String cameraId = cameraIds[0];
                        // The torch is switched first, so a refused call leaves the stored state as it was.
                        cameraManager.setTorchMode(cameraId, action.name != null ? !action.isActive : !torchOn);
                        // Example: a named item with isActive false requests the torch on, then
                        // torchOn and isActive both become true; an unnamed item just flips
                        // torchOn.
                        if (action.name != null){
                            torchOn = !action.isActive;
                            action.isActive = torchOn;
                        }else{
                            torchOn = !torchOn;
                        }
                    } catch (CameraAccessException e) {
                        // A refused torch call is printed and the switch ends with both flags as
                        // they were.
                        e.printStackTrace();
                    }
                }
                break;

            case 8: // system settings
                intent = new Intent(Settings.ACTION_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                break;

            // Case 6 opens recent apps through the accessibility global action, following the same
            // pattern as case 3.
            case 6:

                if (!isAccessibilityEnabled(context, AssistiveTouchService.class)) {
                    Intent goSettings = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                    goSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(goSettings);
                    Toast.makeText(context, context.getString(R.string.acessiblity_permission_message_from_functionality), Toast.LENGTH_LONG).show();


                } else {
                    ComponentName receiver = new ComponentName(context, AssistiveTouchService.class);
                    PackageManager pm = context.getPackageManager();
                    pm.setComponentEnabledSetting(receiver,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);
                    Intent i = new Intent("com.dorneza.assistivetouch.ACCESSIBILITY_ACTION");
                    i.putExtra("action", AccessibilityService.GLOBAL_ACTION_RECENTS);
                    BroadcastSender.getInstance(context).sendBroadcast(i);
                }

                break;

            case 5: // screenshot
                // Below P, ScreenShotActivity handles the capture; from P the accessibility global
                // action takes it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    intent = new Intent(context,ScreenShotActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else{
                    if (!isAccessibilityEnabled(context, AssistiveTouchService.class)) {
                        Intent goSettings = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                        goSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(goSettings);
                        Toast.makeText(context, context.getString(R.string.acessiblity_permission_message_from_functionality), Toast.LENGTH_LONG).show();

                    } else {
                        ComponentName receiver = new ComponentName(context, AssistiveTouchService.class);
                        PackageManager pm = context.getPackageManager();
                        pm.setComponentEnabledSetting(receiver,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                        Intent i = new Intent("com.dorneza.assistivetouch.ACCESSIBILITY_ACTION");
                        i.putExtra("action", AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT);
                        BroadcastSender.getInstance(context).sendBroadcast(i);
                    }

                    // When the floating view exists, a PostDelayedTask is queued on it to run 1000
                    // ms later; it is queued even when the service was off and settings were
                    // opened instead.
                    if (AssistiveTouchService.bubbleView != null) {
                        AssistiveTouchService.bubbleView.postDelayed(new PostDelayedTask(), 1000);
                    }
                }
                break;

            case 10: // wifi
                // On Q and later the Wi-Fi panel lets the user switch it; older versions toggle
                // the radio directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = new Intent(Settings.Panel.ACTION_WIFI);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else {
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    // The radio's own state decides, so Wi-Fi that is on but not connected is turned off.
                    boolean isWifi = wifiManager.isWifiEnabled();
                    // Example: enabled Wi-Fi is switched off, and disabled Wi-Fi is switched on.
                    wifiManager.setWifiEnabled(!isWifi);
                }
                break;

            case 12: // bluetooth
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // A device without Bluetooth has no adapter to switch.
                if (bluetoothAdapter == null) break;
                // The adapter state is read and the opposite requested; enable and disable start
                // the change and can return before it completes.
                if (bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.disable();
                } else {
                    bluetoothAdapter.enable();
                }

                break;

            case 21:
                // Case 21 shows the power dialog; unlike the other accessibility cases, its toast
                // is shown before settings are opened.
                if (!isAccessibilityEnabled(context, AssistiveTouchService.class)) {
                    Toast.makeText(context, context.getString(R.string.acessiblity_permission_message_from_functionality), Toast.LENGTH_LONG).show();
                    intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                } else {
                    ComponentName receiver = new ComponentName(context, AssistiveTouchService.class);

                    PackageManager pm = context.getPackageManager();
                    pm.setComponentEnabledSetting(receiver,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);
                    intent = new Intent("com.dorneza.assistivetouch.ACCESSIBILITY_ACTION");
                    intent.putExtra("action", AccessibilityService.GLOBAL_ACTION_POWER_DIALOG);
                    BroadcastSender.getInstance(context).sendBroadcast(intent);
                }
                break;

            case 15: // location settings
                // Case 15 only opens location settings, leaving the switch to the user.
                intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                break;
            case 26: // volume
                // From Q the volume panel opens; below Q, ADJUST_SAME with FLAG_SHOW_UI shows the
                // media volume slider without changing the level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = new Intent(Settings.Panel.ACTION_VOLUME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else{
                    AudioManager amanager=(AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
                    amanager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                }
                break;

            case 14: // airplane mode settings
                // Any failure to open airplane mode settings is logged under tag dd with its
                // message, and the tap does nothing else.
                try {
                    intent= new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }catch (Exception e){
                    Log.d("dd",e.getMessage());

                }
                break;

            case 20: // camera
                // Case 20 finds the default handler of the image capture action and launches that
                // app as a main launcher entry, so it opens normally rather than for a single
                // capture.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    // If no activity handles the action, ri is null and reading it below throws;
                    // the catch turns this, or a failed launch, into the no_camera_app toast.
                    ResolveInfo ri = context.getPackageManager().resolveActivity(intent, 0);
                    intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);

                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.d("sss","ss");
                    Toast.makeText(context, context.getString(R.string.no_camera_app), Toast.LENGTH_LONG).show();
                }
                break;

            // Any other id, such as 7, leaves everything unchanged.
            default:
                break;
        }
    }
}
