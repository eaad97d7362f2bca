/*
 * Holds one Preferences in a static field, created in onCreate before any screen runs, which
 * screens and presenters read directly.
 */
package com.brarinia.bustervoucher;

import com.brarinia.bustervoucher.utils.Preferences;

/**
 * Makes the app-wide preferences that every screen reads through Application.preferences.
 */
public class Application extends android.app.Application {
    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
    }
}
