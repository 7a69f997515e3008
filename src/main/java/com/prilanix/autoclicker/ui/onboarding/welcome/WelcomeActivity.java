package com.prilanix.autoclicker.ui.onboarding.welcome;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity;

import androidx.appcompat.app.AppCompatActivity;
import app.permission.flow.DialogActionListener;

/**
 * The first onboarding step: the language list. The chosen language is saved and applied
 * (DialogActionListener), and onboarding goes on to the permissions screen.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        String[] languageValues = getResources().getStringArray(R.array.onboarding_language_values);
        new AlertDialog.Builder(this)
                .setTitle(R.string.onboarding_choose_language)
                .setItems(R.array.onboarding_language_names, new DialogActionListener(2, languageValues))
                .setOnDismissListener(dialog -> {
                    startActivity(new Intent(this, PermissionsActivity.class));
                    finish();
                })
                .show();
    }
}
