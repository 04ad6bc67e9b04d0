package tasks;

import android.view.View;

import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;

/**
 * Shows the bubble again once a screenshot has been taken.
 */
public class PostDelayedTask implements Runnable {

    @Override
    public void run() {
        // This touches a view, so it must run on the main thread. It throws NullPointerException
        // if the service's bubbleView is not set.
        AssistiveTouchService.bubbleView.setVisibility(View.VISIBLE);
    }
}
