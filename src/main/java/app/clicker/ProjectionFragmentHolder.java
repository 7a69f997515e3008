package app.clicker;

import androidx.fragment.app.Fragment;

import adapter.HowToUseCallback;
import app.adapter.AdapterCallback;
import app.menu.RunningModeSource;
import app.menu.MenuItemSelectListener;
import reset.MenuResetListener;

/**
 * Only stores kind and fragment. ProviderLambda creates it with kind 0.
 */
public final class ProjectionFragmentHolder implements HowToUseCallback, AdapterCallback, RunningModeSource, MenuItemSelectListener, MenuResetListener {
    public final int kind;
    public final Fragment fragment;

    public ProjectionFragmentHolder(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
