package com.prilanix.autoclicker.ui.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prilanix.autoclicker.R;

import app.autoclicker.ui.UiCallback;
import app.billing2.BillingResultListener;
import app.billing2.MainActivityCallback;
import app.billing2.MainActivityRunner;
import app.clicker.HomeFragment;
import app.scripts.ScriptFragment;
import app.ui.binding.SwitchViewBinding;
import prefs.AppPrefs;

/** The home screen: a page above a bottom navigation (home, scripts), and a banner for non-premium users. */
public class MainActivity extends AppCompatActivity {
    public SwitchViewBinding binding;
    /** Play Billing, for the premium check on start (BillingResultListener kind 0). */
    public BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.activity_main, null, false);
        binding = new SwitchViewBinding(root, root.findViewById(R.id.fragment_container),
                root.findViewById(R.id.navigation_view), null, 0);
        setContentView(binding.getRoot());

        BottomNavigationView navigation = (BottomNavigationView) binding.secondView;
        navigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.home_screen_fragment) {
                showPage(new HomeFragment());
            } else if (item.getItemId() == R.id.script_fragment) {
                showPage(new ScriptFragment());
            }
            return true;
        });
        if (savedInstanceState == null) {
            showPage(new HomeFragment());
        }

        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new UiCallback(4, this));

        billingClient = BillingClient.newBuilder(this).setListener((result, purchases) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        billingClient.startConnection(new BillingResultListener(this, 0));

        if (!AppPrefs.isPremium()) {
            MobileAds.initialize(this, new MainActivityCallback(this));
            runOnUiThread(new MainActivityRunner(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        billingClient.endConnection();
    }

    private void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, page).commit();
    }

    /** Puts a banner (placeholder ad unit id) into the banner container and loads it. */
    public final void loadBannerAds() {
        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.BANNER);
        ViewGroup container = findViewById(R.id.banner_container);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
