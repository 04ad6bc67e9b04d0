package motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;

/**
 * After a snap, counts as a touch and, when fade is set, schedules the fade-out.
 */
public class SnapAnimatorListener extends AnimatorListenerAdapter {

    public final AssistiveTouchService service;
    public final boolean fade;

    public SnapAnimatorListener(AssistiveTouchService service, boolean fade) {
        this.service = service;
        this.fade = fade;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The end of the snap counts as the last touch, so idle timing starts from here.
        service.lastTouchTime = System.currentTimeMillis();
        // The fade is scheduled only once the snap has finished.
        if (fade) {
            service.fadeOutAfterDelay();
        }
    }
}
