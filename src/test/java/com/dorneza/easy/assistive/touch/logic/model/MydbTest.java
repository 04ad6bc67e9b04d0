/*
 * Tests for the database singleton mydb: each DAO writes rows and reads them back, a table with
 * unexpected columns or a changed identity hash makes opening fail with IllegalStateException, and
 * DAO calls on the main thread are refused. DAO work runs through offMain, which the other test
 * classes reuse, because the main-thread check would otherwise fail it. setUp nulls mydb.instance
 * so every test opens the database anew.
 */
package com.dorneza.easy.assistive.touch.logic.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.data.menu.ActionItem;
import app.data.menu.ActionItem2;
import app.data.menu.Customization;
import app.data.menu.GestureItem;
import sqliteframework.FrameworkOpenHelper;

@RunWith(RobolectricTestRunner.class)
public class MydbTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        mydb.instance = null;
    }

    /** Runs database work on a worker thread, as the app does, and returns what it threw. */
    public static Throwable offMain(Runnable work) throws InterruptedException {
        // The AtomicReference carries the worker's throwable back to the calling thread.
        AtomicReference<Throwable> error = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable e) {
                error.set(e);
            }
        });
        thread.start();
        // join blocks until the work ends, so the reference read afterwards sees any error that
        // was set.
        thread.join();
        return error.get();
    }

    @Test
    public void eachDaoStoresRowsAndReadsThemBack() throws Exception {
        Throwable error = offMain(() -> {
            mydb db = mydb.getDatabase(context);
            // The slots are inserted BACK then HOME but read back HOME first, so getAll does not
            // return rows in insertion order.
            db.getActiveMenuDao().insertAll(Arrays.asList(
                    new ActionItem(3, "BACK", 7, 2, false), new ActionItem(2, "HOME", 5, 1, true)));
            List<ActionItem> slots = db.getActiveMenuDao().getAll();
            assertEquals(2, slots.size());
            assertEquals("HOME", slots.get(0).name);
            assertTrue(slots.get(0).isState);
            assertEquals(3, slots.get(1).id);

            db.getGestureModelDao().insertAll(Arrays.asList(new GestureItem(22, "OPEN MENU", "Single-Tap", 9, 0)));
            GestureItem gesture = db.getGestureModelDao().getAll().get(0);
            assertEquals("OPEN MENU", gesture.funcName);
            assertEquals("Single-Tap", gesture.name);

            // A null name must survive the round trip as null.
            db.getMenuDao().insertAll(Arrays.asList(new ActionItem2(9, "FLASHLIGHT", 4, true), new ActionItem2(10, null, 6, false)));
            List<ActionItem2> catalogue = db.getMenuDao().getAll();
            assertEquals(2, catalogue.size());
            assertNull(catalogue.get(1).name);

            // Saving twice must keep a single customization row holding the last values written,
            // here size 99 and alpha 0.5. The raw COUNT(*) below checks that the second save
            // replaced the row rather than adding one.
            Customization look = new Customization(context);
            db.getCustomizationDao().save(look);
            look.size = 99;
            look.alpha = 0.5f;
            db.getCustomizationDao().save(look);
            Customization stored = db.getCustomizationDao().getCustomization();
            assertEquals(99, stored.size);
            assertEquals(0.5f, stored.alpha, 0.001f);
            try (Cursor rows = db.database.rawQuery("SELECT COUNT(*) FROM customization")) {
                rows.moveToFirst();
                assertEquals(1, rows.getInt(0));
            }
        });
        // Failures caught on the worker are rethrown here so JUnit reports them on the test
        // thread.
        if (error != null) {
            throw new AssertionError(error);
        }
    }

    @Test
    public void tableWithOtherColumnsFailsValidationNamingIt() throws Exception {
        // A table created straight through SQLite, with only an id column, in the database-name
        // file must make validation fail with a message that names menumodel.
        File file = context.getDatabasePath("database-name");
        file.getParentFile().mkdirs();
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(file, null);
        raw.execSQL("CREATE TABLE menumodel (id INTEGER)");
        raw.close();

        Throwable error = offMain(() -> mydb.getDatabase(context).getActiveMenuDao().getAll());
        assertTrue(error instanceof IllegalStateException);
        assertTrue(error.getMessage(), error.getMessage().contains("menumodel"));
    }

    @Test
    public void storedIdentityHashThatDiffersMakesOpeningThrow() throws Exception {
        assertNull(offMain(() -> {
            mydb db = mydb.getDatabase(context);
            db.getActiveMenuDao().getAll();
            // Overwriting the stored identity hash and closing the helper leaves a file whose hash
            // no longer matches. With the singleton cleared below, the next getDatabase reopens
            // the file and must throw.
            db.database.execSql("UPDATE room_master_table SET identity_hash = 'another'");
            ((FrameworkOpenHelper) db.openHelper).helper.close();
        }));
        mydb.instance = null;

        Throwable error = offMain(() -> mydb.getDatabase(context).getGestureModelDao().getAll());
        assertTrue(String.valueOf(error), error instanceof IllegalStateException);
    }

    @Test
    public void daoAccessOnTheMainThreadThrows() {
        // This runs on the test's main thread, so the DAO access must throw.
        assertThrows(IllegalStateException.class, () -> mydb.getDatabase(context).getActiveMenuDao().getAll());
    }
}
