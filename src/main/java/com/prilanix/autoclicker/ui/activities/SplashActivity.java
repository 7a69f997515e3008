package com.prilanix.autoclicker.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher: it leaves for MainActivity. */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchMainActivity();
    }

    public final void launchMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
