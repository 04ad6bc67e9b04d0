package app.listeners;

import android.view.View;

import com.dorneza.easy.assistive.touch.ui.activities.changequickball;

import app.quick.AppHelper;
import p7.f_2;

/**
 * Dismissing the customiser's hint stores that it was seen, so it shows only once.
 */
public class GuideDoneListener implements f_2.DismissListener {
    public final changequickball activity;

    public GuideDoneListener(changequickball activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(View target) {
        // Storing false marks the hint as seen; apply writes in the background, so the dismiss is
        // not held up.
        AppHelper.getPrefs(activity).edit().putBoolean("changequickballfirstime", false).apply();
    }
}
