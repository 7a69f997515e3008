package com.prilanix.autoclicker.ui.postpurchase;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.prilanix.autoclicker.R;
import com.google.android.material.color.MaterialColors;

import app.dispatch.UnlockObserver;

import java.util.ArrayList;
import java.util.Iterator;

import app.animation.ContinueClickListener;

import app.postpurchase.anim.PostPurchaseConfig;
import app.postpurchase.anim.PostPurchaseStepRunnable;
import app.postpurchase.anim.RadialShaderFactory;
import app.postpurchase.anim.RowViews;

import kotlin.text.StringsKt;

/**
 * Full-screen post-purchase screen. Plays a stepped reveal sequence on first
 * display; when the sequence already completed (restored state) or system
 * animations are disabled, the final state is shown directly.
 */
public final class PostPurchaseActivity extends AppCompatActivity {

    public View root;
    public View stamp, stampDot, heroBadge;
    public TextView title, description, stampLabel;
    public LinearLayout channels;
    public View continueContainer, continueFill;
    public TextView continueLabelUnlocking, continueLabelPct, continueLabelFull;
    public PostPurchaseConfettiView confetti;
    public PostPurchaseConfig config;
    public final ArrayList<RowViews> rows = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<Animator> animators = new ArrayList<>();
    public boolean pendingReveal;
    public boolean sequenceCompleted;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.postpurchase_activity);

        Intent intent = getIntent();
        // On API 33 and above the typed overload is used; older levels read the extra untyped and
        // keep it only if it is a PostPurchaseConfig. A null intent yields a null config either
        // way.
        config = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (intent != null ? intent.getSerializableExtra("postpurchase_config", PostPurchaseConfig.class) : null)
                : (intent != null && intent.getSerializableExtra("postpurchase_config") instanceof PostPurchaseConfig s
                    ? s : null);
        // Nothing on this screen can be built without a config, so the activity finishes before
        // any view lookup and the view fields stay null.
        if (config == null) { finish(); return; }

        root = findViewById(R.id.postpurchase_root);
        stamp = findViewById(R.id.postpurchase_stamp);
        stampDot = findViewById(R.id.postpurchase_stamp_dot);
        stampLabel = findViewById(R.id.postpurchase_stamp_label);
        heroBadge = findViewById(R.id.postpurchase_hero_badge);
        title = findViewById(R.id.postpurchase_title);
        description = findViewById(R.id.postpurchase_description);
        channels = findViewById(R.id.postpurchase_channels);
        continueContainer = findViewById(R.id.postpurchase_continue_container);
        continueFill = findViewById(R.id.postpurchase_continue_fill);
        continueLabelUnlocking = findViewById(R.id.postpurchase_continue_label_unlocking);
        continueLabelPct = findViewById(R.id.postpurchase_continue_label_pct);
        continueLabelFull = findViewById(R.id.postpurchase_continue_label_full);
        confetti = findViewById(R.id.postpurchase_confetti);

        int surface = MaterialColors.getColor(this, R.attr.colorSurface, 0);
        int primaryContainer = MaterialColors.getColor(this, R.attr.colorPrimaryContainer, 0);
        // Alpha 140 of 255, about 55% opacity, so the aura tints the surface instead of covering
        // it.
        int aura = ColorUtils.setAlphaComponent(primaryContainer, 140);
        PaintDrawable radial = new PaintDrawable();
        radial.setShape(new RectShape());
        radial.setShaderFactory(new RadialShaderFactory(aura));
        // Layer order matters: the solid surface is drawn first and the radial aura is painted
        // over it.
        root.setBackground(new LayerDrawable(new android.graphics.drawable.Drawable[]{
                new ColorDrawable(surface),
                radial,
        }));

        CharSequence titleText;
        String highlight = config.titleHighlight;
        // A null or empty highlight leaves the title as plain text.
        if (highlight == null || highlight.length() == 0) {
            titleText = config.title;
        } else {
            // This is case-sensitive and finds only the first occurrence, so only that match is
            // coloured.
            int idx = StringsKt.indexOf(config.title, highlight, 0, false);
            if (idx < 0) {
                titleText = config.title;
            } else {
                int primary = MaterialColors.getColor(this, R.attr.colorPrimary, 0);
                String fullTitle = config.title;
                SpannableString span = new SpannableString(fullTitle);
                // Covers exactly the highlight. For example, a title of "Pro unlocked" with
                // highlight "Pro" gives idx 0 and a span of 0..3.
                span.setSpan(
                        new ForegroundColorSpan(primary),
                        idx, idx + highlight.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                titleText = span;
            }
        }
        title.setText(titleText);
        description.setText(config.description);
        stampLabel.setText(config.stampLabel);
        continueLabelUnlocking.setText(config.unlockingLabel);
        // The label starts at zero; it is hidden again once the final state is shown.
        continueLabelPct.setText("00%");

        LayoutInflater inflater = LayoutInflater.from(this);
        // rows must stay one-to-one with the inflated children of channels, because
        // revealFinalState walks rows to reach them.
        rows.clear();
        int index = 0;
        Iterator<String> it = config.featureLines.iterator();
        while (it.hasNext()) {
            String line = it.next();
            // Numbering is 1-based. "%02d" gives "01" through "99", and a 100th row would show
            // three digits.
            index++;
            // Passing channels supplies its layout params, but the row is attached explicitly
            // below.
            View rowRoot = inflater.inflate(R.layout.postpurchase_feature_row, channels, false);
            TextView rowNumber = rowRoot.findViewById(R.id.postpurchase_row_number);
            TextView rowLabel = rowRoot.findViewById(R.id.postpurchase_row_label);
            ImageView rowLedOn = rowRoot.findViewById(R.id.postpurchase_row_led_on);
            View divider = rowRoot.findViewById(R.id.postpurchase_row_divider);
            rowNumber.setText(String.format("%02d", new Object[]{index}));
            rowLabel.setText(line);
            // The first row has no row above it, so its divider is hidden.
            if (index == 1) {
                divider.setVisibility(View.GONE);
            }
            channels.addView(rowRoot);
            rows.add(new RowViews(rowRoot, rowLabel, rowLedOn));
        }

        continueContainer.setOnClickListener(new ContinueClickListener(10, this));

        // Back presses go to UnlockObserver, and the callback is removed when this activity's
        // lifecycle ends.
        getOnBackPressedDispatcher().addCallback(this, new UnlockObserver(this));

        // Skip the stepped sequence when it already ran or system animations are off.
        sequenceCompleted = savedInstanceState != null
                && savedInstanceState.getBoolean("postpurchase_sequence_completed", false);
        // Either scale at zero counts as animations off. Unset settings default to 1, meaning
        // animations on.
        float animScale = Settings.Global.getFloat(getContentResolver(), Settings.Global.TRANSITION_ANIMATION_SCALE, 1f);
        float durScale = Settings.Global.getFloat(getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        boolean globalDisabled = animScale == 0f || durScale == 0f;
        if (sequenceCompleted || globalDisabled) {
            revealFinalState();
        } else {
            // Posted rather than run inline, so step 0 runs on the main looper after onCreate
            // returns.
            mainHandler.post(new PostPurchaseStepRunnable(this, 0));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A null token drops every pending step of the sequence. A paused sequence therefore never
        // continues on its own.
        mainHandler.removeCallbacksAndMessages(null);
        for (Animator a : animators) {
            a.cancel();
        }
        // Cleared so cancelled animators are not kept. onResume adds a fresh dot animator on every
        // resume.
        animators.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The stamp's dot blinks while the screen shows; onPause stops it with the other animators.
        if (stampDot != null) {
            // Fades from fully opaque to 25% and back over 1.4 s, repeating until onPause cancels
            // it.
            ObjectAnimator dotAnim = ObjectAnimator.ofFloat(stampDot, "alpha", 1f, 0.25f, 1f);
            dotAnim.setDuration(1400);
            dotAnim.setRepeatCount(ObjectAnimator.INFINITE);
            dotAnim.start();
            animators.add(dotAnim);
        }
        // Pending steps were dropped in onPause, so a flagged reveal jumps straight to the final
        // state instead of replaying.
        if (pendingReveal && !sequenceCompleted) {
            revealFinalState();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate, so a recreated screen skips the sequence.
        outState.putBoolean("postpurchase_sequence_completed", sequenceCompleted);
    }

    /**
     * Sets every property the sequence animates to its end value. Calling it again does no harm,
     * and it marks the sequence completed.
     */
    public final void revealFinalState() {
        stamp.setVisibility(View.VISIBLE); stamp.setAlpha(1f); stamp.setTranslationY(0f);
        heroBadge.setVisibility(View.VISIBLE); heroBadge.setAlpha(1f); heroBadge.setScaleX(1f); heroBadge.setScaleY(1f);
        title.setVisibility(View.VISIBLE); title.setAlpha(1f); title.setTranslationY(0f);
        description.setVisibility(View.VISIBLE); description.setAlpha(1f);
        channels.setVisibility(View.VISIBLE); channels.setAlpha(1f);
        for (RowViews rv : rows) {
            rv.container.setVisibility(View.VISIBLE); rv.container.setAlpha(1f); rv.container.setTranslationX(0f);
            rv.label.setAlpha(1f); rv.ledOn.setScaleX(1f); rv.ledOn.setScaleY(1f);
        }
        continueFill.setScaleX(1f);
        continueLabelUnlocking.setAlpha(0f);
        continueLabelPct.setAlpha(0f);
        // The progress labels get alpha 0 and are also made invisible, so they cannot show through
        // the full label.
        continueLabelUnlocking.setVisibility(View.INVISIBLE);
        continueLabelPct.setVisibility(View.INVISIBLE);
        continueLabelFull.setText(config.ctaLabel);
        continueLabelFull.setVisibility(View.VISIBLE);
        continueLabelFull.setAlpha(1f);
        sequenceCompleted = true;
    }

}
