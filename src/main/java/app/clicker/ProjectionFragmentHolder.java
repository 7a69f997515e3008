package app.clicker;

import androidx.fragment.app.Fragment;

import adapter.PendingState;
import app.adapter.AdapterCallback;
import app.menu.DisplayListener;
import app.menu.MenuItemSelectListener;
import reset.MenuResetListener;

/**
 * Only stores kind and fragment. ProviderLambda creates it with kind 0.
 */
public final class ProjectionFragmentHolder implements PendingState, AdapterCallback, DisplayListener, MenuItemSelectListener, MenuResetListener {
    public final int kind;
    public final Fragment fragment;

    public ProjectionFragmentHolder(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
