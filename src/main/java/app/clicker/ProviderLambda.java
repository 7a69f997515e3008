package app.clicker;

import adapters.ModeListAdapter;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * kind 0 builds a ModeListAdapter around a new holder. Any other kind returns the
 * MediaProjectionManager.
 */
public final class ProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return new ModeListAdapter(new ProjectionFragmentHolder(0, homeFragment));
            default:
                Context context = homeFragment.getContext();
                // Returns null when the fragment is detached, so callers must allow for null.
                if (context != null) {
                    return (MediaProjectionManager) context.getSystemService(MediaProjectionManager.class);
                }
                return null;
        }
    }

    public ProviderLambda(HomeFragment homeFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = homeFragment;
    }
}
