package app.quick;

/**
 * Work that runs once a gate lets the user through.
 */
public interface ActionCallback {
    /**
     * Runs on the caller's thread; ActionGate calls it at once.
     */
    void onAction();
}
