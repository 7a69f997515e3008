package com.prilanix.autoclicker;

import android.app.Application;

import app.appopen.AppOpenManager;
import prefs.AppPrefs;

/** The app's process-wide entry point, named in the manifest. */
public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppPrefs.init(this);
        appOpenManager = new AppOpenManager(this);
    }
}
