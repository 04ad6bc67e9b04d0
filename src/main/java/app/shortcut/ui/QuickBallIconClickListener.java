/*
 * Applies a chosen icon. It updates the changequickball activity's preview and settings, updates
 * the AssistiveTouchService theme when one exists, and then moves the selection highlight in that
 * activity's iconAdapter.
 */
package app.shortcut.ui;

import android.view.View;

import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;
import com.dorneza.easy.assistive.touch.ui.activities.changequickball;

/**
 * Click listener for icon click
 */
public class QuickBallIconClickListener implements View.OnClickListener {
    public final IconAdapter adapter;
    public final int iconResId;
    public final int position;

    public QuickBallIconClickListener(IconAdapter adapter, int iconResId, int position) {
        this.adapter = adapter;
        this.iconResId = iconResId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Throws ClassCastException if the adapter's picker is not a changequickball.
        changequickball activity = (changequickball) adapter.picker;

        //change current active icon
        activity.iconView.setImageResource(iconResId);

        // theme is a static field that may be null. In that case only the preview, the activity's
        // settings and the highlight change.
        if (AssistiveTouchService.theme != null) {
            AssistiveTouchService.theme.icon = iconResId;
            AssistiveTouchService.theme.position = position;

        }
        activity.settings.icon = iconResId;
        activity.settings.position = position;

        //change current selected position
        activity.iconAdapter.selectedPosition = position;
        //update view highlight
        activity.iconAdapter.notifyDataSetChanged();
    }
}
