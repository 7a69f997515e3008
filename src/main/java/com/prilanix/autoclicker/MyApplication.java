package com.prilanix.autoclicker;

import android.app.Application;

/** The app's process-wide entry point, named in the manifest. */
public class MyApplication extends Application {
}
