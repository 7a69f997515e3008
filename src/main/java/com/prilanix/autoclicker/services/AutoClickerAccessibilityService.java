package com.prilanix.autoclicker.services;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.clicker.overlay.ForegroundServiceController;
import app.clicker.overlay.OverlayController;

/**
 * The accessibility service that holds the overlay: its window manager shows the control bar and
 * the points, and it dispatches the taps and swipes. The running instance is kept in
 * {@link #instance}.
 */
public class AutoClickerAccessibilityService extends AccessibilityService {
    public static AutoClickerAccessibilityService instance;
    public WindowManager windowManager;
    public OverlayController overlayController;

    public static AutoClickerAccessibilityService getInstance() {
        return instance;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        instance = this;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        ForegroundServiceController.stopForegroundService();
        instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            ForegroundServiceController.stopForegroundService();
            instance = null;
        }
        super.onDestroy();
    }
}
