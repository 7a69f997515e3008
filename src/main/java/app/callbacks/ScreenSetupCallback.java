package app.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.prilanix.autoclicker.R;

/**
 * Screen set-up callbacks picked by kind: 3 (the demo screen) and 8 (the paywall) pad the root away
 * from the system bars (window insets); 7 names the settings screen's tabs (click settings, size).
 */
public final class ScreenSetupCallback implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public ScreenSetupCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.click_settings : R.string.size);
    }
}
