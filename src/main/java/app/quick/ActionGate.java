package app.quick;

/**
 * Stands before a paid action for users who have not bought the app. Without an ad SDK no
 * interstitial can be shown first, so the action runs straight away.
 */
public class ActionGate {
    /**
     * Calls the callback synchronously, before proceed returns.
     */
    public void proceed(ActionCallback callback) {
        callback.onAction();
    }
}
