package com.dorneza.easy.assistive.touch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.quick.ActionGate;
import app.quick.AppHelper;

/**
 * Launcher screen: counts the launch and opens the main screen.
 */
public class Splash extends AppCompatActivity {

    // The ad SDK is not in the project, so no promo or native ad is ever loaded.
    public static Object promo = null;
    public static Object nativeAd = null;

    // One gate for every screen, set here so it exists even when the process starts elsewhere.
    public static ActionGate adManager = new ActionGate();
    /**
     * Both names point to the same gate object.
     */
    public static ActionGate actionGate = adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = AppHelper.getPrefs(this);
        // Read, add one, write back: the first launch stores 1; apply writes in the background.
        prefs.edit().putInt("launchCount", prefs.getInt("launchCount", 0) + 1).apply();
        startActivity(new Intent(this, MainActivity.class));
        // Finished, so Back from the main screen does not return to this screen.
        finish();
    }
}
