package com.prilanix.autoclicker.ui.activities;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.SystemBarStyle;
import edgetoedge.DarkModeProvider;
import edgetoedge.LegacyHelper;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeImpl;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import compat.ViewHelper;
import base.ThemedActivity;

/**
 * The parts of DemoActivity that stay out of the build: its edge-to-edge set-up inlines androidx.activity
 * internals (the build calls EdgeToEdge.enable(this) in their place), and it read the view registry of
 * androidx.core, which nothing used.
 */
public final class DemoActivity extends ThemedActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Function1 detectDarkMode = DarkModeProvider.detectDarkMode;
        // This style has zero light and dark scrim colours. Only the second style below carries
        // the shared scrim colours.
        SystemBarStyle style = new SystemBarStyle(0, 0, detectDarkMode);
        final int lightScrim = EdgeToEdge.DefaultLightScrim;
        final int darkScrim = EdgeToEdge.DefaultDarkScrim;
        SystemBarStyle scrimStyle = new SystemBarStyle(lightScrim, darkScrim, detectDarkMode);
        final View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Status and navigation bar darkness come from the same detectDarkMode check on the decor
        // view's resources, so both follow the current night setting.
        final boolean darkStatusBar = ((Boolean) detectDarkMode.invoke(resources)).booleanValue();
        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        final boolean darkNavigationBar = ((Boolean) detectDarkMode.invoke(resources2)).booleanValue();
        final int apiLevel = Build.VERSION.SDK_INT;
        EdgeToEdgeImpl impl;
        // Picks the helper for the highest API level the device reaches. The checks run from
        // newest to oldest, so a device on API 31 gets the API 30 helper and one below 26 gets the
        // legacy helper.
        if (apiLevel >= 30) {
            impl = new EdgeToEdgeApi30();
        } else if (apiLevel >= 29) {
            impl = new EdgeToEdgeApi29();
        } else if (apiLevel >= 28) {
            impl = new EdgeToEdgeApi28();
        } else if (apiLevel >= 26) {
            impl = new EdgeToEdgeApi26();
        } else {
            impl = new LegacyHelper();
        }
        final Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // Bar style and scrim colours must be applied before the content view is set, so the
        // window is already edge-to-edge when the layout first draws.
        impl.setUp(style, scrimStyle, window, view, darkStatusBar, darkNavigationBar);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        // The cutout mode is set on the same window right after the bar setup, and before any
        // content exists.
        impl.adjustLayoutInDisplayCutoutMode(window2);
        WeakHashMap viewRegistry = ViewHelper.registry;
    }
}
