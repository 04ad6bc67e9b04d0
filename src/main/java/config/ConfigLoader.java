/*
 * Reads the activemenu and gesture tables on a worker thread. It publishes the results into static
 * lists owned by AssistiveTouchService or by MainActivity, which other threads read after run
 * ends. The caller's mode picks which set of lists is written.
 */
package config;

import android.content.Context;

import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.logic.model.mydb;
import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;

import java.util.List;

import app.data.menu.ActionItem;
import app.data.menu.ActionItem2;
import app.data.menu.GestureItem;

/**
 * Loads the stored slots off the main thread. Mode 1 fills the main screen's lists (and the
 * shortcut catalogue, stored on first run); mode 2 fills the service's lists. An empty table keeps
 * the default slots.
 */
public class ConfigLoader implements Runnable {
    public static final int MODE_MAIN_SCREEN = 1;
    public static final int MODE_SERVICE = 2;

    public final Context context;
    public final int mode;

    public ConfigLoader(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        mydb db = mydb.getDatabase(context);
        List<ActionItem> slots = db.getActiveMenuDao().getAll();
        List<GestureItem> gestures = db.getGestureModelDao().getAll();
        // Service mode writes only non-empty results, so the service keeps its current lists when
        // a table is empty.
        if (mode == MODE_SERVICE) {
            if (!slots.isEmpty()) {
                AssistiveTouchService.shortcutItems = slots;
            }
            if (!gestures.isEmpty()) {
                AssistiveTouchService.gestureItems = gestures;
            }
            return;
        }
        // Main-screen mode always assigns a list, falling back to the service's default slots and
        // default gestures.
        MainActivity.mainShortcuts = slots.isEmpty() ? AssistiveTouchService.defaultShortcuts() : slots;
        MainActivity.secondaryShortcuts = gestures.isEmpty() ? AssistiveTouchService.defaultGestures() : gestures;
        // Only main-screen mode reads the catalogue, since service mode has already returned.
        List<ActionItem2> catalogue = db.getMenuDao().getAll();
        if (catalogue.isEmpty()) {
            catalogue = MainActivity.defaultCatalogue();
            // The defaults are inserted only when the table is empty, so rows already stored are
            // not replaced on a later run.
            db.getMenuDao().insertAll(catalogue);
        }
        MainActivity.shortcutItems = catalogue;
    }
}
