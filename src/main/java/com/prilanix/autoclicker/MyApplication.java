package com.prilanix.autoclicker;

import android.app.Application;

import prefs.AppPrefs;

/** The app's process-wide entry point, named in the manifest. */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppPrefs.init(this);
    }
}
