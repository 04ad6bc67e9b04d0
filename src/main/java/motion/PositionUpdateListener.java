/*
 * Runs on each animation frame, copying the animator's two named values into the bubble's layout
 * params and reapplying them to the window.
 */
package motion;

import android.animation.ValueAnimator;

import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;

/**
 * Moves the bubble's window to the snap animator's current "X" and "Y".
 */
public class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AssistiveTouchService service;

    public PositionUpdateListener(AssistiveTouchService service) {
        this.service = service;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must hold Integer values named "X" and "Y"; any other type makes this cast
        // throw ClassCastException.
        service.bubbleParams.x = (Integer) animation.getAnimatedValue("X");
        service.bubbleParams.y = (Integer) animation.getAnimatedValue("Y");
        // Changing the params alone does not move the window; updateViewLayout applies them.
        service.windowManager.updateViewLayout(AssistiveTouchService.bubbleView, service.bubbleParams);
    }
}
