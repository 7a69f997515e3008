package app.billing2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies owner.getDefaultViewModelCreationExtras() lazily. All cases return the same value, so
 * caseIndex does not change the result.
 */
public final class ActivityStoreSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    public final ComponentActivity owner;

    public ActivityStoreSupplier(ComponentActivity owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    public final CreationExtras getFromOwner() {
        switch (caseIndex) {
            case 0:
                return owner.getDefaultViewModelCreationExtras();
            case 1:
                return owner.getDefaultViewModelCreationExtras();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return getFromOwner();
            case 1:
                return getFromOwner();
            default:
                return getFromOwner();
        }
    }
}
