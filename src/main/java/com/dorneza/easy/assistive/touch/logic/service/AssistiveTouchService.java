/*
 * Runs an accessibility service that shows a draggable floating bubble over other apps and, on
 * tap, a radial menu of shortcut cards. onCreate loads the item lists, inflates the views,
 * measures the screen, attaches the background and bubble windows, and starts a foreground
 * notification. Touches on the bubble either move it, and it snaps to an edge on release, or go to
 * a GestureDetector that maps single tap, double tap and long press to action ids through
 * performAction. Opening the menu adds a third window whose cards spread out by animating their
 * circle radius, and closeMenu reverses those animators before removing it. Broadcasts and start
 * commands pause, resume, rebuild or hide the overlay, and onDestroy detaches the windows and
 * receivers.
 */
package com.dorneza.easy.assistive.touch.logic.service;

import android.accessibilityservice.AccessibilityService;
import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import broadcast.BroadcastSender;
import config.ConfigLoader;
import app.data.menu.ActionItem;
import app.data.menu.Customization;
import app.data.menu.GestureItem;
import motion.DelayedRunnable;
import motion.PositionUpdateListener;
import motion.SnapAnimatorListener;
import notification.NotificationBuilder;
import app.quick.AppHelper;
import app.quick.QuickActions;

import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.MyApp;
import com.dorneza.easy.assistive.touch.R;

import java.util.ArrayList;
import java.util.List;

public class AssistiveTouchService extends AccessibilityService
{

    /**
     * Static so the static helpers snapToEdge and performShortcut can reach it. createBubble
     * replaces it with a fresh inflation on each call.
     */
    public static View bubbleView;
    public CardView[] menuCards;
    public ImageView[] menuIcons;
    /**
     * Raw screen coordinates of the latest touch on the bubble, recorded before the action switch
     * so ACTION_MOVE can centre the bubble under the finger.
     */
    public float touchRawX;
    public float touchRawY;
    public ImageView iconView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams bubbleParams;
    public View backgroundView;
    public GestureDetector gestureDetector;
    public long lastTouchTime;
    /**
     * Window position the bubble had before a snap or before the menu opened; snapToEdge uses it
     * as the animation start point.
     */
    public int lastX;
    public int lastY;
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    /**
     * Set by ACTION_MOVE and cleared by ACTION_DOWN. While it is true the bubble's touch listener
     * consumes events without the gesture detector, and onLongPress does nothing.
     */
    public boolean isDragging;
    public WindowManager.LayoutParams fullScreenParams;
    public Animation bounceAnimation;
    public View menuView;
    public View rightMenuView;
    public View leftMenuView;
    public WindowManager.LayoutParams menuParams;
    public ValueAnimator[] menuAnimators;
    /**
     * True from the moment performAction opens the menu until closeMenu's delayed removal
     * finishes; resetPosition and the gesture hide action check it.
     */
    public boolean isMenuOpen;
    /**
     * Gates the shortcut card clicks. closeMenu sets it false, so clicks during the close
     * animation are ignored.
     */
    public boolean isMenuClickable;
    public int animationDistance;
    /**
     * Shared by every menu card animator, and closeMenu waits for menuAnimators[4] for this long
     * before removing the menu window.
     */
    public int animationDuration = 150; //in ms
    public int openDelay = 100; //in ms
    /**
     * Gap in pixels between the docked bubble and the screen edge; createBubble sets it to 5 dp.
     */
    public int edgeMargin;
    /**
     * Guards closeMenu against running twice, and lets its delayed removal step bail out when a
     * new open has reset it to false.
     */
    public boolean isMenuClosing;
    public boolean shouldMoveToEdge;
    /**
     * True while the faded bubble is pushed half off the screen edge; any touch on the bubble then
     * calls resetPosition to bring it back.
     */
    public boolean isHiddenAtEdge;
    /**
     * Set by snapToEdge when the bubble's right edge lies left of the screen centre, in which case
     * the bubble docks at x = edgeMargin. It selects the margin side in setupWindows, the push
     * direction in fadeOutAfterDelay and the menu layout in performAction.
     */
    public static boolean isAtRightEdge;
    /**
     * Receives the system configuration change and this app's pause, resume and update broadcasts,
     * registered in onCreate.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context p1, Intent p2)
        {
            if(p2.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED))
            {
                // The screen size is refreshed and the bubble snaps back to its default position.
                updateScreenSize();
                snapToEdge(AssistiveTouchService.this, true);

            }
            else if(p2.getAction().equals("com.dorneza.easy.assistive.touch.service.resume"))
            {
                AssistiveTouchService.this.startForegroundNotification();
                Intent intent = new Intent(AssistiveTouchService.this, AssistiveTouchService.class);
                intent.setAction("showbutton");
                startService(intent);
            }
            else if(p2.getAction().equals("com.dorneza.easy.assistive.touch.service.pause"))
            {
                // Pause hides the bubble through onStartCommand and then drops foreground state,
                // removing the notification as well.
                Intent intent = new Intent(AssistiveTouchService.this, AssistiveTouchService.class);
                intent.setAction("hidebutton");
                startService(intent);
                stopForeground(true);
            }
            else if(p2.getAction().equals("com.dorneza.easy.assistive.touch.service.update"))
            {
                // Update rebuilds the overlay from scratch: both windows are detached if attached,
                // items reloaded, a new bubble inflated, and setupWindows attaches the new views
                // with fresh layout params.
                if(backgroundView != null && backgroundView.getWindowToken() != null)
                {
                    windowManager.removeView(backgroundView);
                }
                if(bubbleView != null && bubbleView.getWindowToken() != null)
                {
                    windowManager.removeView(bubbleView);
                }
                initItems(MyApp.context);
                createBubble();
                // resetPosition runs under the previous edge setting; the new value from the extra
                // is only read afterwards and so applies from the next fade onwards.
                if(shouldMoveToEdge)
                {
                    resetPosition();
                }
                shouldMoveToEdge = p2.getBooleanExtra("shouldmovetoedge", true);
                setupWindows();
            }

        }
    };
    /**
     * Static appearance settings; size, alpha and menuColor are read when placing the bubble,
     * sizing the menu and colouring cards, so it must be set before setupWindows runs.
     */
    public static Customization theme;
    /**
     * Registered with BroadcastSender in onCreate; each intent carries a global action id to
     * perform through this accessibility service.
     */
    public BroadcastReceiver accessibilityActionReceiver = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A missing extra yields -1. When the system refuses the action, the user is told and
            // sent to the accessibility settings screen.
            if(!performGlobalAction(intent.getIntExtra("action", -1)))
            {
                Toast.makeText(context, context.getString(R.string.accessiblity_permission_not_granted), Toast.LENGTH_SHORT).show();
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
                // context with no task of its own.
                Intent intent2 = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            }
        }

    };
    /**
     * Static menu and gesture lists shared with other code. initItems fills them with defaults
     * only when null, so values already loaded survive a rebuild.
     */
    public static List<ActionItem> shortcutItems;
    public static List<GestureItem> gestureItems;



    /**
     * Runs a menu shortcut through QuickActions with the service's base context; only id 5 gets
     * special handling first.
     */
    public static void performShortcut(AssistiveTouchService instance, ActionItem item)
    {
        // screenshot: close the menu and hide the button first
        if(item.id == 5)
        {
            instance.closeMenu();
            // The bubble is only made INVISIBLE here, so neither the menu nor the bubble is on
            // screen when the action runs.
            bubbleView.setVisibility(View.INVISIBLE);
        }
        QuickActions.runAction(item, instance.getBaseContext());
    }

    /**
     * Docks the bubble at the nearer horizontal side and animates it there. With resetpos true the
     * vertical position also resets to 40% of the screen height; otherwise the current y is kept.
     */
    public static void snapToEdge(final AssistiveTouchService instance, final boolean resetpos)
    {
        boolean shouldBeOnRightSide = false;
        // Uses the measured width, so the bubble must already have been laid out; before that it
        // is 0 and the side test uses the left edge only.
        float size = bubbleView.getMeasuredWidth();
        if(resetpos)
        {
            // go to default position
            instance.lastY = instance.bubbleParams.y = instance.screenHeight * 40 / 100;
            instance.lastX = instance.bubbleParams.x;
            int xrightpoint = instance.bubbleParams.x + (int)size;
            int centerpoint = instance.screenWidth / 2;
            int xpointdistance = centerpoint - xrightpoint;
            // Worked example: screenWidth 1080, size 150, x 300 gives right edge 450 and distance
            // 540 - 450 = 90 > 0, so the flag is set; x 500 gives 540 - 650 = -110 and the bubble
            // docks on the other side.
            shouldBeOnRightSide = xpointdistance > 0;
        }
        else
        {
            instance.lastX = instance.bubbleParams.x;
            instance.lastY = instance.bubbleParams.y;
            int xrightpoint = instance.bubbleParams.x + (int)size;
            int centerpoint = instance.screenWidth / 2;
            int xpointdistance = centerpoint - xrightpoint;
            shouldBeOnRightSide = (xpointdistance > 0);
        }

        isAtRightEdge = shouldBeOnRightSide;
        // With the flag set the bubble goes to the left side (x 0 or edgeMargin); otherwise to the
        // right side, where x is screenWidth minus the width and, when not hidden, the margin.
        // Example: 1080 - (150 + 13) = 917.
        if(shouldBeOnRightSide)
        {
            if(instance.isHiddenAtEdge)
            {
                instance.bubbleParams.x = 0;
            }
            else
            {
                instance.bubbleParams.x = instance.edgeMargin;
            }
        }
        else
        {
            if(instance.isHiddenAtEdge)
            {
                // A hidden bubble sits flush with the edge with no margin, because
                // fadeOutAfterDelay moves it further out with translationX.
                instance.bubbleParams.x = instance.screenWidth - (int)size;
            }
            else
            {
                instance.bubbleParams.x = instance.screenWidth - ((int)size + instance.edgeMargin);
            }
        }

        // bubbleParams already holds the target, so lastX and lastY supply the start values for
        // the 50 ms animation of both coordinates.
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofInt("X", instance.lastX, instance.bubbleParams.x);
        PropertyValuesHolder holder3 = PropertyValuesHolder.ofInt("Y", instance.lastY, instance.bubbleParams.y);
        ValueAnimator snappingAnimator = ValueAnimator.ofPropertyValuesHolder(holder2, holder3);

        snappingAnimator.setDuration(50);
        snappingAnimator.setInterpolator(new DecelerateInterpolator());
        snappingAnimator.addUpdateListener(new PositionUpdateListener(instance));
        snappingAnimator.addListener(new SnapAnimatorListener(instance, true));
        snappingAnimator.start();
    }


    /**
     * Ensures both lists exist and then starts a ConfigLoader in service mode on a new thread. The
     * thread is not joined, so this returns before loading finishes and the defaults may be what
     * the first menu shows.
     */
    public static void initItems(Context context)
    {
        if(shortcutItems == null)
        {
            shortcutItems = defaultShortcuts();
        }
        if(gestureItems == null)
        {
            gestureItems = defaultGestures();
        }
        Thread load = new Thread(new ConfigLoader(context, ConfigLoader.MODE_SERVICE));
        load.start();

    }

    // The default slots, also used by the main screen while its tables are empty.
    public static List<ActionItem> defaultShortcuts()
    {
        // Five entries, matching the five animated menu cards whose click listeners read indexes 0
        // to 4.
        List<ActionItem> shortcutItems = new ArrayList<>();
        shortcutItems.add(new ActionItem(2, "HOME", R.drawable.ic_home, 1, false));
        shortcutItems.add(new ActionItem(3, "BACK", R.drawable.ic_back, 2, false));
        shortcutItems.add(new ActionItem(4, "LOCK", R.drawable.ic_lock, 3, false));
        shortcutItems.add(new ActionItem(5, "SCREENSHOT", R.drawable.ic_screenshot, 4, false));
        shortcutItems.add(new ActionItem(6, "RECENT", R.drawable.ic_recent, 5, false));
        return shortcutItems;
    }

    /**
     * Order matters: GestureHandler reads slot 0 as single tap, 1 as double tap and 2 as long
     * press, so the list needs at least three entries. Id 0 means no action, and performAction
     * ignores it.
     */
    public static List<GestureItem> defaultGestures()
    {
        List<GestureItem> gestureItems = new ArrayList<>();
        gestureItems.add(new GestureItem(22, "OPEN MENU", "Single-Tap", R.drawable.ic_signletap, 0));
        gestureItems.add(new GestureItem(0, "NONE", "Double-Tap", R.drawable.ic_double_tap, 1));
        gestureItems.add(new GestureItem(23, "HIDE BUTTON", "Long Press", R.drawable.ic_longpress, 2));
        return gestureItems;
    }

    /**
     * Maps detector callbacks to the three gesture slots. Single tap is reported in one of two
     * places, depending on whether a double-tap action is set.
     */
    public class GestureHandler extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            // When a double-tap action exists, the single tap must wait for onSingleTapConfirmed,
            // which the detector only calls once a second tap has been ruled out.
            if(gestureItems.get(1).id != 0)
            {
                return false;
            }
            // no double-tap action set, so the single tap is handled at once
            performAction(gestureItems.get(0).id);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            if(!isDragging)
            {
                performAction(gestureItems.get(2).id);
            }
        }

        @Override
        public boolean onDown(MotionEvent e)
        {
            // Returning true on down keeps the detector receiving the rest of the touch stream;
            // otherwise no tap, double tap or long press would be recognised.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e)
        {
            // Returning false when the slot is NONE leaves the event unconsumed; the single tap
            // was already acted on in onSingleTapUp.
            if(gestureItems.get(1).id != 0)
            {
                performAction(gestureItems.get(1).id);
                return true;
            }
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            // Only acts when a double-tap action exists, which is the case onSingleTapUp skipped,
            // so each single tap runs slot 0 exactly once.
            if(gestureItems.get(1).id != 0)
            {
                performAction(gestureItems.get(0).id);

                return true;
            }
            return false;
        }

    }

    /**
     * Schedules a fade three seconds out. If the bubble was touched again in the meantime,
     * lastTouchTime is newer and the check at run time skips the fade. The next call to this
     * method reschedules it.
     */
    public void fadeOutAfterDelay()
    {
        bubbleView.postDelayed(new Runnable(){

                @Override
                public void run()
                {
                    if(System.currentTimeMillis() - lastTouchTime > 3000)
                    {
                        // Fades to 25% alpha over 500 ms, and when edge hiding is on, its end
                        // listener then slides half the bubble off screen.
                        bubbleView.animate().alpha(0.25f).setDuration(500).setListener(new Animator.AnimatorListener(){

                                @Override
                                public void onAnimationStart(Animator p1)
                                {
                                }

                                @Override
                                public void onAnimationEnd(Animator p1)
                                {
                                    // Edge hiding happens once per hide; isHiddenAtEdge stays true
                                    // until resetPosition clears it on the next touch.
                                    if(shouldMoveToEdge && !isHiddenAtEdge)
                                    {
                                        isHiddenAtEdge = true;
                                        ViewPropertyAnimator vpa;
                                        int dx;
                                        // Example: width 150 with the flag set gives dx = -75 and
                                        // x = 0, so 75 px of the bubble hang past the left edge.
                                        // Without the flag, x = screenWidth - 150 and dx = +75
                                        // pushes half past the right edge.
                                        if(isAtRightEdge)
                                        {
                                            dx = -(bubbleView.getWidth() / 2);// pushing half of view at left(right)
                                            vpa = bubbleView.animate().setListener(new Animator.AnimatorListener(){

                                                    @Override
                                                    public void onAnimationStart(Animator p1)
                                                    {
                                                        // At the slide's start the window is moved flush to
                                                        // its side with no margin, so the translation alone
                                                        // decides how much stays visible.
                                                        final int width = bubbleView.getMeasuredWidth();
                                                        if(isAtRightEdge)
                                                        {
                                                            bubbleParams.x = 0;
                                                        }
                                                        else
                                                        {
                                                            bubbleParams.x = screenWidth - width;
                                                        }
                                                        windowManager.updateViewLayout(bubbleView, bubbleParams);

                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator p1)
                                                    {
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator p1)
                                                    {
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator p1)
                                                    {
                                                    }
                                                });
                                        }
                                        else
                                        {
                                            dx = (bubbleView.getWidth() / 2);// pushing half of view at left(right)
                                            vpa = bubbleView.animate().setListener(new Animator.AnimatorListener(){

                                                    @Override
                                                    public void onAnimationStart(Animator p1)
                                                    {
                                                        final int width = bubbleView.getMeasuredWidth();
                                                        if(isAtRightEdge)
                                                        {
                                                            bubbleParams.x = 0;
                                                        }
                                                        else
                                                        {
                                                            bubbleParams.x = screenWidth - width;
                                                        }
                                                        windowManager.updateViewLayout(bubbleView, bubbleParams);

                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator p1)
                                                    {
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator p1)
                                                    {
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator p1)
                                                    {
                                                    }
                                                });
                                        }
                                        // Setting translationX starts the slide with whichever
                                        // listener the branch above attached.
                                        vpa.translationX(dx);

                                    }

                                }

                                @Override
                                public void onAnimationCancel(Animator p1)
                                {
                                }

                                @Override
                                public void onAnimationRepeat(Animator p1)
                                {
                                }
                            });
                    }
                }
            }, 3000);
    }

    /**
     * Refreshes the screen size and status bar height; called from onCreate before setupWindows
     * and again on every configuration change.
     */
    public final void updateScreenSize()
    {
        DisplayMetrics metrics = new DisplayMetrics();
        final WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.getDefaultDisplay().getMetrics(metrics);

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The status bar height comes from the platform "status_bar_height" dimen; if the resource
        // is not found it falls back to 0, so drag positions are then uncorrected.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight =  resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Returns true only for the call that starts closing; the background touch listener returns
     * this value, so only the first outside touch is consumed.
     */
    public final boolean closeMenu()
    {
        if(!isMenuClosing)
        {
            isMenuClosing = true;
            for(ValueAnimator animator : menuAnimators)
            {
                if(animator != null)
                {
                    // Reversing runs each card's radius back from animationDistance to 0, pulling
                    // the cards into the centre. Slots never set up are skipped.
                    animator.reverse();
                }
            }
            // Waits one card animation length, the same for every card, so the window is removed
            // only once the collapse is visible to the end.
            menuCards[4].postDelayed(new Runnable(){

                    @Override
                    public void run()
                    {
                        if(isMenuClosing)
                        {
                            if(menuView != null && menuView.getWindowToken() != null)
                            {
                                windowManager.removeView(menuView);
                            }
                            isMenuClickable = false;
                            backgroundView.setVisibility(View.INVISIBLE);
                            isMenuOpen = false;
                            isMenuClosing = false;
                            // The bubble, hidden by alpha 0 while the menu was open, returns to
                            // theme alpha, and the idle fade timer starts over.
                            bubbleView.setAlpha(theme.alpha);
                            fadeOutAfterDelay();
                        }
                    }
                }, menuAnimators[4].getDuration());
            return true;
        }
        return false;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent p1)
    {

    }

    /**
     * Builds the window params for the full-screen background and the bubble, wires the touch
     * handling and attaches both windows. It needs backgroundView, bubbleView, theme and screen
     * size set beforehand. Any exception is printed and the remaining steps are skipped.
     */
    public void setupWindows()
    {
        try
        {
            int zAxis = ViewGroup.LayoutParams.WRAP_CONTENT;// Set zAxis width,height of View
            int TYPE;
            // Android O and later require TYPE_APPLICATION_OVERLAY for windows drawn over other
            // apps; older versions use TYPE_PHONE.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                TYPE = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            else
            {
                TYPE = WindowManager.LayoutParams.TYPE_PHONE;
            }
            // FLAG_NOT_FOCUSABLE on all three windows leaves key input and focus with the app
            // underneath while still receiving touches.
            fullScreenParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                TYPE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
            bubbleParams = new WindowManager.LayoutParams(
                zAxis,
                zAxis,
                TYPE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

            menuParams = new WindowManager.LayoutParams(
                zAxis,
                zAxis,
                TYPE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
            // Uses theme.size rather than a measured width, because the new bubble has not been
            // laid out yet.
            fullScreenParams.x = this.screenWidth;
            fullScreenParams.y = this.screenHeight;
            fullScreenParams.gravity = Gravity.BOTTOM;
            int size = theme.size;
            // Example: screenWidth 1080, size 150, edgeMargin 13: with the flag clear x = 1080 -
            // 163 = 917; with it set x = 13. y starts at 40% of height, e.g. 800 for 2000.
            if(isAtRightEdge)
            {
                bubbleParams.x = edgeMargin;
            }
            else
            {
                bubbleParams.x = screenWidth - (size + edgeMargin);
            }
            bubbleParams.y = screenHeight * 40 / 100;
            bubbleParams.gravity = Gravity.TOP | Gravity.LEFT;
            bubbleParams.format = PixelFormat.RGBA_8888;
            lastY = bubbleParams.y;
            // While the menu is open the background covers the screen, and any touch on it closes
            // the menu.
            backgroundView.setOnTouchListener(new View.OnTouchListener(){

                    @Override
                    public boolean onTouch(View v, MotionEvent p2)
                    {
                        return closeMenu();
                    }
                });
            // Handles dragging directly and passes other touches to the gesture detector. Once a
            // gesture has moved it stays a drag until the next ACTION_DOWN.
            bubbleView.setOnTouchListener(new View.OnTouchListener()
                {


                    @Override
                    public boolean onTouch(View v, MotionEvent e)
                    {
                        touchRawX = e.getRawX();
                        touchRawY = e.getRawY();
                        // The first touch on a half-hidden bubble brings it fully back on screen
                        // before the event is handled.
                        if(shouldMoveToEdge && isHiddenAtEdge)
                        {
                            resetPosition();
                        }
                        switch(e.getAction())
                        {
                            case MotionEvent.ACTION_DOWN:
                                isDragging = false;
                                break;
                            // Every release snaps the bubble, taps included. A tap keeps the
                            // current y and only re-docks horizontally.
                            case MotionEvent.ACTION_UP:

                                AssistiveTouchService.snapToEdge(AssistiveTouchService.this, false);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                lastTouchTime = System.currentTimeMillis();
                                isDragging = true;
                                bubbleView.setAlpha(theme.alpha);
                                // Centres the bubble on the finger and converts raw screen y to
                                // window y. Example: rawX 600, width 150 gives x 525; rawY 900,
                                // height 150 and status bar 60 give y = 900 - 75 - 60 = 765.
                                bubbleParams.x = (int)(touchRawX - (bubbleView.getMeasuredWidth() / 2));
                                bubbleParams.y = (int)(touchRawY - (bubbleView.getMeasuredHeight() / 2) - statusBarHeight);
                                windowManager.updateViewLayout(bubbleView, bubbleParams);
                                break;
                        }
                        // Drags skip the detector, so moving the bubble never fires a tap or
                        // double tap; the long press is also blocked by its own isDragging check.
                        if(isDragging)
                        {
                            return true;
                        }
                        return gestureDetector.onTouchEvent(e);
                    }

                });
            // The background is added first so the bubble window stacks above it, then hidden
            // until a menu opens.
            windowManager.addView(backgroundView, fullScreenParams);
            windowManager.addView(bubbleView, bubbleParams);
            backgroundView.setVisibility(View.GONE);
            lastTouchTime = System.currentTimeMillis();
            fadeOutAfterDelay();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Makes the service foreground with a custom notification whose two buttons send "hidebutton"
     * and "showbutton" back to onStartCommand.
     */
    public final void startForegroundNotification()
    {
        Intent in1 = new Intent(this, AssistiveTouchService.class);
        in1.setAction("hidebutton");

        // Both PendingIntents target this service with request code 0 and differ only in their
        // action, which is enough to keep them separate intents.
        PendingIntent pendingIntent1 = PendingIntent.getService(this, 0, in1, 0);

        Intent in2 = new Intent(this, AssistiveTouchService.class);
        in2.setAction("showbutton");

        PendingIntent pendingIntent2 = PendingIntent.getService(this, 0, in2, 0);


        RemoteViews view = new RemoteViews(getPackageName(), R.layout.customnotification);
        view.setOnClickPendingIntent(R.id.hidebtn, pendingIntent1);
        view.setOnClickPendingIntent(R.id.showbtn, pendingIntent2);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = "";

        // Notification channels exist only from Android O onwards; below that, none is created.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NOTIFICATION_CHANNEL_ID = "my_service_channelid";
            String channelName = getResources().getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_NONE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationBuilder foregroundNotification = new NotificationBuilder(this, NOTIFICATION_CHANNEL_ID);
        foregroundNotification.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        foregroundNotification.notification.icon = R.mipmap.ic_launcher;
        foregroundNotification.category = "service";

        foregroundNotification.priority = Notification.PRIORITY_MAX;
        foregroundNotification.notification.contentView = view;
        // The notification id stays the same for each call, so a resume replaces the existing
        // foreground notification rather than adding another.
        startForeground(1337, foregroundNotification.build());
    }


    /**
     * Brings a half-hidden bubble back: it becomes transparent, its translation resets over 1 ms,
     * and then it becomes opaque again unless the menu is open. The window x is left where
     * fadeOutAfterDelay put it, flush with the edge.
     */
    public void resetPosition()
    {
        if(shouldMoveToEdge)
        {
            isHiddenAtEdge = false;
            // Alpha 0 hides the bubble during the jump so the slide back is not visible.
            bubbleView.setAlpha(0f);
            bubbleView.postDelayed(new Runnable(){

                    @Override
                    public void run()
                    {
                        ViewPropertyAnimator vpa;
                        vpa = bubbleView.animate().setDuration(1).translationX(0).setListener(new Animator.AnimatorListener(){

                                @Override
                                public void onAnimationStart(Animator p1)
                                {
                                }

                                @Override
                                public void onAnimationEnd(Animator p1)
                                {
                                    // An open menu keeps the bubble at alpha 0; closeMenu restores
                                    // it when the menu goes.
                                    if(!isMenuOpen)
                                    {
                                        bubbleView.setAlpha(theme.alpha);
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator p1)
                                {
                                }

                                @Override
                                public void onAnimationRepeat(Animator p1)
                                {
                                }
                            });
                    }
                }, 1);
        }
    }

    /**
     * Runs a gesture action id. 0 does nothing; 22, 23 and 24 are handled here; any other id goes
     * to QuickActions.
     */
    public void performAction(int action)
    {
        ActionItem item = new ActionItem();
        item.id = action;
        if(action != 0)
        {
            switch(action)
            {
                case 22: // open menu
                    {
                        // Touching the time keeps the pending fade from firing while the menu is
                        // up; the bubble is hidden by alpha, not visibility, so its window keeps
                        // its place.
                        lastTouchTime = System.currentTimeMillis();
                        bubbleView.setAlpha(0f);
                        lastX = bubbleParams.x;
                        lastY = bubbleParams.y;
                        isMenuOpen = true;
                        // Picks the layout inflated from openlayout_left when the flag is set and
                        // the one from openlayout_right otherwise; setupMenuItems must then rebind
                        // the cards from that view.
                        menuView = isAtRightEdge ? leftMenuView : rightMenuView;
                        setupMenuItems();
                        // Fresh animators for the five shortcut cards; the centre card, slot 5,
                        // has none.
                        setupMenuAnimator(0, menuCards[0]);
                        setupMenuAnimator(1, menuCards[1]);
                        setupMenuAnimator(2, menuCards[2]);
                        setupMenuAnimator(3, menuCards[3]);
                        setupMenuAnimator(4, menuCards[4]);
                        isMenuClosing = false;
                        backgroundView.setVisibility(View.VISIBLE);
                        // The opening step is posted to run after openDelay; isMenuClosing was
                        // reset just before, so a close pending from before is cancelled.
                        menuCards[0].postDelayed(new DelayedRunnable(this, 0), openDelay);
                        // The menu window starts from the bubble's params, so it gets the same
                        // type, flags, gravity and x.
                        menuParams.copyFrom(bubbleParams);
                        int size = theme.size;
                        // Example: size 150, edgeMargin 13: height 776, width 476, y = bubble y -
                        // 313. The menu's vertical centre is then y - 313 + 388 = y + 75, the
                        // centre of the 150 px bubble.
                        menuParams.height = (size * 5) + (2 * edgeMargin);
                        menuParams.width = (size * 3) + (2 * edgeMargin);
                        menuParams.y = bubbleParams.y - ((size * 2) + edgeMargin);
                        windowManager.addView(menuView, menuParams);
                        break;
                    }
                case 23: // hide button
                    {
                        // Only an open menu has animators to reverse.
                        if(isMenuOpen)
                        {
                            closeMenu();
                        }
                        bubbleView.setVisibility(View.INVISIBLE);
                        break;
                    }
                case 24:
                    {
                        // open the settings activity
                        Intent intent = new Intent(getBaseContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getBaseContext().startActivity(intent);
                        break;
                    }

                default:
                    {
                        QuickActions.runAction(item, getBaseContext());
                        break;
                    }
            }
        }
    }

    /**
     * Binds the current menuView's cards and icons, styles each shortcut by its item and live
     * system state, and installs the click listeners. shortcutItems may hold at most six entries,
     * the array length, and the listeners need at least five.
     */
    public final void setupMenuItems()
    {
        menuCards[0] = menuView.findViewById(R.id.home1);
        menuCards[1] = menuView.findViewById(R.id.home2);
        menuCards[2] = menuView.findViewById(R.id.home3);
        menuCards[3] = menuView.findViewById(R.id.home4);
        menuCards[4] = menuView.findViewById(R.id.home5);
        // Slot 5 is the centre card; shortcuts never fill it when the list has five entries, and
        // its listener only closes the menu.
        menuCards[5] = menuView.findViewById(R.id.home);
        menuIcons[0] = menuView.findViewById(R.id.home1image);
        menuIcons[1] = menuView.findViewById(R.id.home2image);
        menuIcons[2] = menuView.findViewById(R.id.home3image);
        menuIcons[3] = menuView.findViewById(R.id.home4image);
        menuIcons[4] = menuView.findViewById(R.id.home5image);
        menuIcons[5] = menuView.findViewById(R.id.homeimage);
        if(shortcutItems != null)
        {
            // Icons are drawn white at theme.size; the card's colour then shows whether the
            // setting is on.
            for(int i = 0; i < shortcutItems.size(); i++)
            {
                menuIcons[i].setImageResource(shortcutItems.get(i).icon);
                menuIcons[i].setColorFilter(ContextCompat.getColor(this, R.color.white));
                menuIcons[i].setLayoutParams(new FrameLayout.LayoutParams(theme.size, theme.size));
                if(shortcutItems.get(i).id == 25)
                {
                    //Override default image
                    final AudioManager am = (AudioManager)getBaseContext().getSystemService(Context.AUDIO_SERVICE);
                    // Copied into a final local so the posted runnable can index the icon.
                    final int index = i;
                    if(am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
                    {
                        // The ringer icon is posted 10 ms later so it replaces the default icon
                        // set just above; normal ringer mode shows the sound icon, any other mode
                        // the silent one.
                        menuIcons[i].postDelayed(new Runnable(){

                                @Override
                                public void run()
                                {
                                    menuIcons[index].setImageResource(R.drawable.ic_soundmode);
                                }
                            }, 10);
                    }
                    else
                    {
                        menuIcons[i].postDelayed(new Runnable(){

                                @Override
                                public void run()
                                {
                                    menuIcons[index].setImageResource(R.drawable.ic_silent);
                                }
                            }, 10);
                    }
                }
                // isActive starts false, so ids without a case below, and checks that throw, show
                // the menu colour.
                boolean isActive = false;
                ActionItem item = shortcutItems.get(i);
                Context context = getBaseContext();
                switch(item.id)
                {
                    case 27:
                        {
                            // active while an interruption filter other than "all" is set
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                                if(notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL)
                                isActive = false;
                                else
                                    isActive = true;
                            }

                            break;
                        }
                    case 9:
                        {
                            isActive = item.isActive;
                            break;
                        }
                    case 10: // wifi
                        {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            {
                                ConnectivityManager netmang = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                                if(netmang != null)
                                {
                                    NetworkCapabilities network = netmang.getNetworkCapabilities(netmang.getActiveNetwork());
                                    if(network != null && network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                                    {
                                        isActive = true;
                                    }
                                }
                            }
                            else
                            {

                                ConnectivityManager manager = (ConnectivityManager)
                                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
                                NetworkInfo activeNetwork = null;
                                if(manager != null)
                                {
                                    activeNetwork = manager.getActiveNetworkInfo();
                                }
                                if(activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                                {
                                    isActive = true;
                                }
                            }
                            break;
                        }
                    case 12: // bluetooth
                        {
                            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            // A device without Bluetooth has no adapter and shows the item as off.
                            if(bluetoothAdapter != null && bluetoothAdapter.isEnabled())
                            {
                                isActive = true;
                            }
                            break;
                        }
                    case 11: // cellular
                        {
                            ConnectivityManager netmang = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            {
                                if(netmang != null)
                                {
                                    NetworkCapabilities network = netmang.getNetworkCapabilities(netmang.getActiveNetwork());
                                    if(network != null && network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                                    {
                                        isActive = true;
                                    }
                                }
                            }
                            else
                            {
                                if(netmang != null)
                                {
                                    NetworkInfo info = netmang.getActiveNetworkInfo();
                                    if(info != null)
                                    {
                                        isActive = info.getType() == ConnectivityManager.TYPE_MOBILE;
                                    }
                                }
                            }
                            break;
                        }
                    case 14: // airplane mode
                        {
                            int state = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
                            if(state != 0)
                            {
                                isActive = true;
                            }
                            break;
                        }
                    case 13: // auto-rotate
                        {
                            try
                            {
                                boolean enabled = false;
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                {
                                    // Without WRITE_SETTINGS permission, auto-rotate shows as off
                                    // and item.isActive is left unchanged.
                                    if(!Settings.System.canWrite(context))
                                    {
                                        isActive = false;
                                        break;
                                    }
                                    else if(Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1)
                                    {
                                        enabled = true;
                                    }
                                }
                                else
                                {
                                    if(Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1)
                                    {
                                        enabled = true;
                                    }
                                }
                                if(enabled)
                                {
                                    // item.isActive is kept in step with the rotation setting.
                                    item.isActive = true;
                                    isActive = true;
                                }
                                else
                                {
                                    item.isActive = false;
                                    isActive = false;
                                }
                            }
                            catch(Exception e)
                            {
                                e.printStackTrace();
                            }
                            break;
                        }
                    case 15: // location
                        {
                            boolean gps_enabled = false;
                            boolean network_enabled = false;
                            LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

                            try
                            {
                                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            }
                            catch(Exception ex)
                            {
                            }

                            try
                            {
                                network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                            }
                            catch(Exception ex)
                            {
                            }

                            if(gps_enabled || network_enabled)
                            {
                                isActive = true;
                            }
                            break;
                        }
                    default:
                        {
                            break;
                        }
                }
                // On items take the primary colour; everything else gets the theme's menu colour.
                if(isActive)
                {
                    menuCards[i].setCardBackgroundColor(getBaseContext().getResources().getColor(R.color.primary));
                }
                else
                {
                    menuCards[i].setCardBackgroundColor(theme.menuColor);
                }
                boolean isAccessibilityItem = false;


                // These ids are treated as needing the accessibility service; if no running
                // service of this class is found in the running service list, the service is
                // started.
                switch(shortcutItems.get(i).id)
                {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 21:
                        {
                            isAccessibilityItem = true;
                            break;
                        }
                }
                if(isAccessibilityItem)
                {
                    boolean serviceRunning = false;
                    ActivityManager manager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
                    // getRunningServices is asked for every entry, and the loop stops at the first
                    // match on this class name.
                    for(ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
                    {
                        if(AssistiveTouchService.class.getName().equals(service.service.getClassName()))
                        {
                            serviceRunning = true;
                            break;
                        }
                    }
                    if(!serviceRunning)
                    {
                        Intent intent = new Intent(getBaseContext(), AssistiveTouchService.class);
                        getBaseContext().startService(intent);
                    }
                }
                menuCards[i].setAlpha(theme.alpha);
            }

        }
        // Each card runs its shortcut and then closes the menu, both only while isMenuClickable is
        // true.
        menuCards[0].setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View p1)
                {
                    if(isMenuClickable)
                    {
                        AssistiveTouchService.performShortcut(AssistiveTouchService.this, shortcutItems.get(0));
                        closeMenu();
                    }
                }
            });

        menuCards[1].setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View p1)
                {
                    if(isMenuClickable)
                    {
                        AssistiveTouchService.performShortcut(AssistiveTouchService.this, shortcutItems.get(1));
                        closeMenu();
                    }
                }
            });
        menuCards[2].setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View p1)
                {
                    if(isMenuClickable)
                    {
                        AssistiveTouchService.performShortcut(AssistiveTouchService.this, shortcutItems.get(2));
                        closeMenu();
                    }
                }
            });

        menuCards[3].setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View p1)
                {
                    if(isMenuClickable)
                    {
                        AssistiveTouchService.performShortcut(AssistiveTouchService.this, shortcutItems.get(3));
                        closeMenu();
                    }
                }
            });
        menuCards[4].setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View p1)
                {
                    if(isMenuClickable)
                    {
                        AssistiveTouchService.performShortcut(AssistiveTouchService.this, shortcutItems.get(4));
                        closeMenu();
                    }
                }
            });

        // The centre card is styled apart from the loop because it has no shortcut item.
        menuCards[5].setCardBackgroundColor(theme.menuColor);
        menuCards[5].setAlpha(theme.alpha);
        int size = theme.size;
        menuIcons[5].setLayoutParams(new FrameLayout.LayoutParams(size, size));
        // Tapping the centre card closes the menu whether or not it is clickable; closeMenu's own
        // guard prevents a double close.
        menuCards[5].setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View p1)
                {
                    closeMenu();
                }
            });


    }

    /**
     * Creates the bubble, the gesture detector, the arrays and the three other views once; later
     * opens and rebuilds reuse these menu and background views.
     */
    public final void initViews()
    {
        // createBubble blocks until its helper thread finishes, so whatever that runnable sets up
        // is done before the rest of this method.
        createBubble();
        LayoutInflater inflater = LayoutInflater.from(this);
        gestureDetector = new GestureDetector(getBaseContext(), new GestureHandler());
        // Five animators for the shortcut cards, six card and icon slots including the centre
        // card.
        menuAnimators = new ValueAnimator[5];
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        menuCards = new CardView[6];
        menuIcons = new ImageView[6];
        bubbleParams = new WindowManager.LayoutParams();
        menuParams = new WindowManager.LayoutParams();
        fullScreenParams = new WindowManager.LayoutParams();
        // get current window manager object
        windowManager = (WindowManager) getSystemService(AssistiveTouchService.WINDOW_SERVICE);
        // Inflated with no parent, so each view is the root of its own overlay window when added.
        backgroundView = inflater.inflate(R.layout.bglayout, null);
        rightMenuView = inflater.inflate(R.layout.openlayout_right, null);
        leftMenuView = inflater.inflate(R.layout.openlayout_left, null);
        menuView = isAtRightEdge ? leftMenuView : rightMenuView;
    }

    /**
     * Builds a 0 to animationDistance linear animator for one card. Each step writes the value
     * into the card's ConstraintLayout circleRadius, moving the card outward from its circle
     * anchor. The view's params must be ConstraintLayout.LayoutParams.
     */
    public final void setupMenuAnimator(final int index, final View view)
    {
        // Replaces any animator left from an earlier open, so closeMenu always reverses the ones
        // from the latest open.
        menuAnimators[index] = ValueAnimator.ofInt(0, animationDistance);
        menuAnimators[index].addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator)
                {
                    int value = (Integer) valueAnimator.getAnimatedValue();
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.circleRadius = value;
                    view.setLayoutParams(layoutParams);
                }
            });
        //Set value animator's duration
        menuAnimators[index].setDuration(animationDuration);
        menuAnimators[index].setInterpolator(new LinearInterpolator());

    }

    /**
     * Inflates a new bubble view into the static field and sets the edge margin. It runs a
     * DelayedRunnable of kind 1 on a new thread and joins it, so the caller waits for it to
     * finish.
     */
    public final void createBubble()
    {

        // 5 dp converted to pixels for the current density.
        edgeMargin = (int) AppHelper.dpToPx(5, getBaseContext());
        LayoutInflater inflater = LayoutInflater.from(this);
        bubbleView = inflater.inflate(R.layout.assistive_touch_layout, null);
        iconView = bubbleView.findViewById(R.id.icon);
        try
        {
            // An interrupted join is only printed; createBubble then returns without waiting.
            Thread th = new Thread(new DelayedRunnable(this, 1));
            th.start();
            th.join();
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The order matters: items before views, views and screen size before setupWindows, which
     * places the bubble and attaches the windows, and setupMenuItems last so cards bind from the
     * chosen menu view. Any exception is printed, and the steps after it are skipped.
     */
    @Override
    public void onCreate()
    {
        // called when service first turned on
        super.onCreate();

        try
        {
            isMenuClosing = false;
            shouldMoveToEdge = AppHelper.getPrefs(MyApp.context).getBoolean("shouldmovetoedge", true);
            isMenuOpen = false;
            isMenuClickable = false;
            isHiddenAtEdge = false;
            lastTouchTime = 0;
            animationDistance = 0;
            edgeMargin = 0;
            isAtRightEdge = false;
            // Passes the service as the context, whereas the update broadcast uses MyApp.context.
            initItems(this);
            initViews();
            updateScreenSize();
            setupWindows();
            setupMenuItems();

            IntentFilter actionfilters = new IntentFilter();
            actionfilters.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
            actionfilters.addAction("com.dorneza.easy.assistive.touch.service.update");
            actionfilters.addAction("com.dorneza.easy.assistive.touch.service.pause");
            actionfilters.addAction("com.dorneza.easy.assistive.touch.service.resume");
            // On Android 13 and later the receiver is registered as not exported; earlier versions
            // use the plain call.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(stateReceiver, actionfilters, Context.RECEIVER_NOT_EXPORTED);
            else registerReceiver(stateReceiver, actionfilters);

            // The accessibility action receiver goes through BroadcastSender rather than the
            // system, so onDestroy removes it from BroadcastSender's maps.
            BroadcastSender.getInstance(this).registerReceiver(accessibilityActionReceiver, new IntentFilter("com.dorneza.assistivetouch.ACCESSIBILITY_ACTION"));
            startForegroundNotification();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Every window still attached goes, the full-screen background and an open menu too.
        if(backgroundView != null && backgroundView.getWindowToken() != null)
        {
            windowManager.removeView(backgroundView);
        }
        if(menuView != null && menuView.getWindowToken() != null)
        {
            windowManager.removeView(menuView);
        }
        // The receivers go whenever the bubble was made, attached or not.
        if(bubbleView != null)
        {
            if(bubbleView.getWindowToken() != null)
            {
                windowManager.removeView(bubbleView);
            }
            // stateReceiver is unregistered only when a bubble exists, since both are set up on
            // the same onCreate path.
            unregisterReceiver(stateReceiver);
            BroadcastSender sender = BroadcastSender.getInstance(this);
            BroadcastReceiver receiver = accessibilityActionReceiver;
            // Both of BroadcastSender's maps are edited while the lock on its receivers map is
            // held.
            synchronized (sender.receivers) {
                ArrayList<BroadcastSender.ReceiverRecord> receivers = sender.receivers.remove(receiver);
                if(receivers != null)
                {
                    // Each record for this receiver is marked removed; then, for each action in
                    // its filter, the matching entries are dropped from that action's list.
                    for(int i = receivers.size()-1; i >= 0; i--)
                    {
                        final BroadcastSender.ReceiverRecord record = receivers.get(i);
                        record.removed = true;
                        for(int j = 0; j < record.filter.countActions(); j++)
                        {
                            String action = record.filter.getAction(j);
                            ArrayList<BroadcastSender.ReceiverRecord> entries = sender.actions.get(action);
                            if(entries != null)
                            {
                                // Walking backwards keeps indexes valid while remove(k) shifts
                                // later elements.
                                for(int k = entries.size() - 1; k >= 0; k--)
                                {
                                    final BroadcastSender.ReceiverRecord entry = entries.get(k);
                                    if(entry.receiver == receiver)
                                    {
                                        entry.removed = true;
                                        entries.remove(k);
                                    }
                                }

                                // An action left with no entries loses its key, so the map never
                                // holds empty lists.
                                if(entries.size() <= 0) sender.actions.remove(action);
                            }
                        }
                    }
                }
            }

        }

    }

    @Override
    public void onInterrupt()
    {
    }

    /**
     * "hidebutton" sets the bubble GONE and "showbutton" sets it VISIBLE; either is ignored while
     * no bubble exists. Other actions and null intents do nothing.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if((intent != null) && (intent.getAction() != null))
        {
            if(intent.getAction().equals("hidebutton"))
            {
                if(bubbleView == null)
                {
                    return START_REDELIVER_INTENT;
                }
                // GONE here, while the long-press hide uses INVISIBLE; "showbutton" undoes both.
                bubbleView.setVisibility(View.GONE);

            }
            else if(intent.getAction().equals("showbutton"))
            {
                if(bubbleView == null)
                {
                    return START_REDELIVER_INTENT;
                }
                bubbleView.setVisibility(View.VISIBLE);
            }
        }

        // START_REDELIVER_INTENT asks the system to restart the service with the last intent if it
        // is killed.
        return START_REDELIVER_INTENT;
    }


}
