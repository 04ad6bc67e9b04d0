/*
 * Static helpers built around one private preferences store, created on first request and reused
 * afterwards, which the purchase and promo checks both read; alongside it sit a dp-to-pixel
 * conversion and a scan of running services by class name.
 */
package app.quick;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorneza.easy.assistive.touch.Splash;

public class AppHelper {

    public static SharedPreferences prefs= null;

    public static float dpToPx(float dp, Context context){
        // Scales by densityDpi over the 160 dpi baseline; for example 10 dp at 480 dpi gives 10 ×
        // 3 = 30 px.
        float px = dp * (context.getResources().getDisplayMetrics().densityDpi / 160.0F);
        return px;
    }
    public static SharedPreferences getPrefs(Context context){
        if(prefs == null)
            prefs = context.getSharedPreferences("MY_PREFS_NAME", context.MODE_PRIVATE);
        return prefs;
    }
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    public static boolean isPurchased(Context context){
        return getPrefs(context).getBoolean("purchased",false);
    }

    public static boolean shouldShowPromo(Context context){
        // All three conditions must hold; for example, unpurchased with promo set and a
        // launchCount of 3 shows the promo, while a launchCount of 2 does not.
        return Splash.promo != null  && !isPurchased(context) && getPrefs(context).getInt("launchCount",0) >= 3;
    }
}
