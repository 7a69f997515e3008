package com.prilanix.autoclicker.ui.activities;

import android.os.Bundle;

import com.prilanix.autoclicker.R;

import androidx.appcompat.app.AppCompatActivity;
import app.billing2.AboutClickListener;

/** The About screen, opened from the home menu: a row for each link, the e-mail and the info dialog. */
public final class AboutActivity extends AppCompatActivity {

    /** The rows in AboutClickListener's index order. */
    private static final int[] ROWS = {R.id.row_rate, R.id.row_email, R.id.row_privacy, R.id.row_info,
            R.id.row_more_apps, R.id.row_instagram, R.id.row_whatsapp, R.id.row_telegram, R.id.row_screen_dimmer,
            R.id.row_playback};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        for (int i = 0; i < ROWS.length; i++) {
            findViewById(ROWS[i]).setOnClickListener(new AboutClickListener(this, i));
        }
    }
}
