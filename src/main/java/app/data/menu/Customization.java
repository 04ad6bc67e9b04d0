/*
 * Holds menu appearance settings. The Context constructor fills defaults, while the empty one
 * leaves zeros for CustomizationDaoImpl to overwrite from a row.
 */
package app.data.menu;

import android.content.Context;
import android.graphics.Color;

import app.quick.AppHelper;

import com.dorneza.easy.assistive.touch.R;

public class Customization {

    public int id;

    public int icon;

    public int size;

    public float alpha;

    public int position;

    public int menuColor;

    public Customization(Context context) {
        this.id = 1;
        this.icon = R.drawable.icon6;
        this.size = (int) AppHelper.dpToPx(48.0f, context);
        this.alpha = 0.8f;
        // A six-digit hex string gives an opaque color: 0xFF202931, the int -14669519.
        this.menuColor = Color.parseColor("#202931");
        this.position = 0;
    }

    public Customization() {
    }
}
