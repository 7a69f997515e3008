package app.billing2;

import nc.i_2;

/**
 * Supplies owner.m() lazily. All cases return the same value, so caseIndex does not change the
 * result.
 */
public final class ActivityStoreSupplier extends i_2 implements mc.a_2 {
    public final int caseIndex;
    public final c.q_2 owner;

    public ActivityStoreSupplier(c.q_2 owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    public final n1.b_2 getFromOwner() {
        switch (caseIndex) {
            case 0:
                return owner.m();
            case 1:
                return owner.m();
            default:
                return owner.m();
        }
    }

    @Override
    public final Object d() {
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
