/*
 * Turns the transparency bar's progress into an alpha value. It writes that value to three places:
 * the changequickball screen's settings, its preview icon, and the running service's theme. The
 * floating button therefore changes while the user drags.
 */
package app.listeners;

import android.widget.SeekBar;

import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;
import com.dorneza.easy.assistive.touch.ui.activities.changequickball;

/**
 * Transparency bar: progress 0..10 is alpha 0..1, for the settings, the preview and the running theme.
 */
public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final changequickball activity;

    public AlphaSeekBarListener(changequickball activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dividing by 10f keeps the fraction, so progress 7 gives 0.7f; integer division would
        // give 0.
        float alpha = progress / 10f;
        activity.settings.alpha = alpha;
        activity.iconView.setAlpha(alpha);
        // theme stays null until the service has loaded its look, so in that case only the
        // settings and the preview change.
        if (AssistiveTouchService.theme != null) {
            AssistiveTouchService.theme.alpha = alpha;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
