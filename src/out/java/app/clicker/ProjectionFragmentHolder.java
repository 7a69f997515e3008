package app.clicker;

import fragment.BaseFragment;

import prefs.AppPrefs;

/**
 * Only stores kind and fragment. ProviderLambda creates it with kind 0.
 */
public final class ProjectionFragmentHolder extends AppPrefs {
    public final int kind;
    public final BaseFragment fragment;

    public ProjectionFragmentHolder(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
