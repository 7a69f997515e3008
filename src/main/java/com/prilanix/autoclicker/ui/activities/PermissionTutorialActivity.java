package com.prilanix.autoclicker.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.appopen.MediaUtils;
import app.appopen.TutorialType;
import androidx.appcompat.app.AppCompatActivity;
import app.billing2.PermissionTutorialClickListener;
import app.billing2.TutorialStateListener;
import app.ui.binding.TutorialBinding;

/**
 * Shows how to grant a permission: a looping video for the device's brand (else the generic one),
 * a hint where to look in the settings list, a back button and one that opens those settings.
 * The tutorial is named by the String extra "extra_tutorial_type" (a TutorialType name).
 */
public class PermissionTutorialActivity extends AppCompatActivity {
    public TutorialType tutorialType;
    public TutorialBinding binding;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("extra_tutorial_type");
        tutorialType = TutorialType.valueOf(type != null ? type : TutorialType.ACCESSIBILITY.name());
        binding = TutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.titleText.setText(tutorialType.titleRes);
        String hint = MediaUtils.getTutorialHint(tutorialType);
        if (hint != null) {
            binding.hintText.setText(hint);
        } else {
            binding.hintText.setVisibility(View.GONE);
        }
        binding.backButton.setOnClickListener(new PermissionTutorialClickListener(this, 0));
        binding.openSettingsButton.setOnClickListener(new PermissionTutorialClickListener(this, 1));

        String url = MediaUtils.getTutorialUrl(tutorialType);
        player = MediaUtils.INSTANCE.createPlayer(this);
        player.addListener(new TutorialStateListener(this));
        player.setVideoSurfaceView(binding.videoView);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setMediaItem(MediaItem.fromUri(url != null ? url : MediaUtils.getGenericTutorialUrl(tutorialType)));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
