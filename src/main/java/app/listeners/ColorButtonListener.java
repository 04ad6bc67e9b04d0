/*
 * Opens a list dialog of six named colours when the menu colour button is tapped. The chosen
 * colour is parsed and written to the settings and, if one is loaded, to the service's theme. It
 * also becomes the button's background, which serves as the preview.
 */
package app.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;
import com.dorneza.easy.assistive.touch.ui.activities.changequickball;

/**
 * Menu colour button: offers a few named colours; the choice goes to the settings, the running
 * theme and the button itself.
 */
public class ColorButtonListener implements View.OnClickListener {
    /**
     * NAMES and COLORS are parallel arrays: the dialog shows NAMES, and the tapped index picks the
     * hex string at the same position. Both arrays must keep the same length and order.
     */
    public static final String[] NAMES = {"Dark", "Blue", "Red", "Green", "Purple", "Orange"};
    public static final String[] COLORS = {"#202931", "#1E88E5", "#E53935", "#43A047", "#8E24AA", "#FB8C00"};

    public final changequickball activity;

    public ColorButtonListener(changequickball activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setTitle("Menu Colour")
                .setItems(NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Picking "Red" gives which 2, so "#E53935" is parsed into an opaque ARGB
                        // int.
                        int color = Color.parseColor(COLORS[which]);
                        activity.settings.menuColor = color;
                        // This is skipped while the service has no theme yet; the choice still
                        // reaches the settings and the button.
                        if (AssistiveTouchService.theme != null) {
                            AssistiveTouchService.theme.menuColor = color;
                        }
                        activity.colorButton.setBackgroundColor(color);
                    }
                })
                .show();
    }
}
