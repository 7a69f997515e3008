package app.clicker;

import adapters.ListState;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * kind 0 builds a ListState around a new holder. Any other kind returns the
 * MediaProjectionManager.
 */
public final class ProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                ProjectionFragmentHolder projectionFragmentHolder = new ProjectionFragmentHolder(0, homeFragment);
                return new ListState(projectionFragmentHolder);
            default:
                Context context = homeFragment.getContext();
                // Returns null when the fragment is detached, so callers must allow for null.
                if (context != null) {
                    return (MediaProjectionManager) context.getSystemService(MediaProjectionManager.class);
                }
                return null;
        }
    }

    public ProviderLambda(HomeFragment homeFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = homeFragment;
    }
}
