/*
 * Converts the size bar's progress into a pixel size. It applies that size to the settings, to the
 * preview icon's layout and to the service's theme when one exists.
 */
package app.listeners;

import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;
import com.dorneza.easy.assistive.touch.ui.activities.changequickball;

import app.quick.AppHelper;

/**
 * Size bar: progress p is a button of p + 40 dp, stored in pixels (the inverse of onCreate's mapping).
 */
public class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final changequickball activity;

    public SizeSeekBarListener(changequickball activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The +40 offset makes progress 0 the smallest button of 40 dp. Progress 20 gives 60 dp,
        // which is 180 px at density 3, and the cast drops any fraction.
        int size = (int) AppHelper.dpToPx(progress + 40, activity);
        activity.settings.size = size;
        // New square layout params replace the old ones, so the preview resizes at once.
        activity.iconView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        if (AssistiveTouchService.theme != null) {
            AssistiveTouchService.theme.size = size;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
