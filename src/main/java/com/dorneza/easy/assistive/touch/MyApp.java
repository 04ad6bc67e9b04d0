/*
 * Stores the application context in a static field when the process starts, so other code can read
 * it without holding a context of its own.
 */
package com.dorneza.easy.assistive.touch;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
