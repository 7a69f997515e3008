package app.appopen;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.fq0;

/**
 * The mediation part (mode 2) of app/appopen/DelegatingCallback: Google Mobile Ads internals.
 * The splash modes 0 and 1 are in the build.
 */
public final class DelegatingCallback extends z6.s_2 {
    // 2: mediation adapter listener
    public final int mode;
    public final Object target;
    public final Object callback;

    @Override
    public final void a() {
        Object callback = this.callback;
        switch (mode) {
            default:
                ((fq0) ((m7.j_2) callback)).b();
                return;
        }
    }

    @Override
    public final void b(t1.s_2 error) {
        // Mode 2 has no case here, so show failures from the mediation adapter are not forwarded.
    }

    @Override
    public final void c() {
        Object callback = this.callback;
        switch (mode) {
            default:
                ((fq0) ((m7.j_2) callback)).m();
                return;
        }
    }

    /**
     * Mediation constructor; it always sets mode 2 so a, b and c route to the adapter listener.
     */
    public DelegatingCallback(AbstractAdViewAdapter target, m7.j_2 callback) {
        mode = 2;
        this.target = target;
        this.callback = callback;
    }
}
