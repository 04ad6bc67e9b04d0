/*
 * Keeps one process-wide database instance, built on the first request, and exposes four
 * data-access getters: menus, active menu entries, gestures and customization. Callers reach a DAO
 * only through getDatabase followed by one of these getters.
 */
package com.dorneza.easy.assistive.touch.logic.model;

import room.DatabaseBuilder;
import room.RoomDatabase;

import android.content.Context;

import app.data.menu.ActiveMenuDao;
import app.data.menu.CustomizationDao;
import app.data.menu.GestureDao;
import app.data.menu.MenuDao;

/**
 * Room-style database base class; the four abstract getters are implemented in mydb_Impl.
 */
public abstract class mydb extends RoomDatabase {

    public static mydb instance;

    /**
     * Builds the database once, under the fixed file name "database-name". Later calls ignore
     * their context argument and return the cached instance.
     */
    public static mydb getDatabase(final Context context) {
        if (instance == null) {
            instance = DatabaseBuilder.of(context, mydb.class, "database-name")
                    .build();
        }
        return instance;
    }

    public abstract ActiveMenuDao getActiveMenuDao();

    public abstract CustomizationDao getCustomizationDao();

    public abstract GestureDao getGestureModelDao();

    public abstract MenuDao getMenuDao();
}
