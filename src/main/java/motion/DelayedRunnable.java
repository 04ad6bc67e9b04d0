/*
 * Does one of two jobs for AssistiveTouchService, chosen by mode: loading and applying the stored
 * Customization, or playing the menu-opening animation. Both jobs read and write the service's
 * fields directly.
 */
package motion;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import app.data.menu.Customization;

import com.dorneza.easy.assistive.touch.logic.model.mydb;
import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;

/**
 * Mode 1 (worker thread): loads the stored look and applies it to the bubble.
 * Mode 0 (main looper): starts the menu animators and makes the cards clickable when they end.
 */
public class DelayedRunnable implements Runnable {

    public final AssistiveTouchService service;
    public final int mode;

    public DelayedRunnable(AssistiveTouchService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            // A null result means nothing is stored yet. A new Customization built from the
            // service is then used and published as the shared theme that the customiser's
            // listeners edit.
            Customization theme = mydb.getDatabase(service).getCustomizationDao().getCustomization();
            AssistiveTouchService.theme = theme != null ? theme : new Customization(service);
            theme = AssistiveTouchService.theme;
            service.iconView.setImageResource(theme.icon);
            service.iconView.setLayoutParams(new FrameLayout.LayoutParams(theme.size, theme.size));
            AssistiveTouchService.bubbleView.setAlpha(theme.alpha);
            // The menu's travel distance follows the bubble size, so a 150 px bubble gives 300 px.
            service.animationDistance = 2 * theme.size;
        } else {
            for (ValueAnimator animator : service.menuAnimators) {
                animator.start();
            }
            // Posting on the fifth card with animationDuration as the delay sets isMenuClickable
            // only after that delay, so taps during the animation are ignored. menuCards must
            // therefore hold at least five entries.
            service.menuCards[4].postDelayed(new Runnable() {
                @Override
                public void run() {
                    service.isMenuClickable = true;
                }
            }, service.animationDuration);
        }
    }
}
