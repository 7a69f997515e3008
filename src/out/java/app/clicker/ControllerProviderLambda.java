package app.clicker;

import kotlin.jvm.functions.Function0;

import fragment.BaseFragment;

import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelExtras;

/**
 * Every kind returns the host activity's ViewModelExtras. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
public final class ControllerProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final BaseFragment owner;

    public ControllerProviderLambda(BaseFragment baseFragment, int i) {
        // Takes no arguments.
        super(0);
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final Object invoke() {
        ViewModelExtras extras;
        int i = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        extras = baseFragment.requireActivity().getViewModelExtras();
                        break;
                    default:
                        extras = baseFragment.requireActivity().getViewModelExtras();
                        break;
                }
                return extras;
            default:
                switch (i) {
                    case 0:
                        extras = baseFragment.requireActivity().getViewModelExtras();
                        break;
                    default:
                        extras = baseFragment.requireActivity().getViewModelExtras();
                        break;
                }
                return extras;
        }
    }
}
