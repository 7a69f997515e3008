package com.prilanix.autoclicker.ui.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.prilanix.autoclicker.R;

import app.ui.binding.SwitchViewBinding;

/** The home screen: a page above a bottom navigation (home, scripts). */
public class MainActivity extends AppCompatActivity {
    public SwitchViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.activity_main, null, false);
        binding = new SwitchViewBinding(root, root.findViewById(R.id.fragment_container),
                root.findViewById(R.id.navigation_view), null, 0);
        setContentView(binding.getRoot());
    }
}
