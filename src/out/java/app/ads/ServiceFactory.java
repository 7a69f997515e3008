/*
 * Factory whose c() builds one of three objects, chosen by kind. Kind 0 builds a PreferenceWatcher
 * from the provider's context; kind 1 builds a d60 from the provider's service and the shared
 * executor kt.a; any other kind wraps the provider's result in q7.x_2. The one-argument
 * constructor sets kind 1.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.d60;
import com.google.android.gms.internal.ads.jg1;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.ng1;
import com.google.android.gms.internal.ads.qg1;
import com.google.android.gms.internal.ads.sb0;

public final class ServiceFactory implements jg1 {
    public final int kind;
    public final qg1 provider;

    public ServiceFactory(ng1 provider) {
        this.kind = 1;
        this.provider = provider;
    }

    public ServiceFactory(ng1 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object c() {
        int kind = this.kind;
        qg1 provider = this.provider;
        switch (kind) {
            case 0:
                // For kind 0 the provider must be a cx, since it is cast to read its context.
                Context context = ((cx) provider).a();
                return new PreferenceWatcher(context);
            case 1:
                // The provider's value must be a q7.y_2 here, or the cast throws
                // ClassCastException.
                q7.y_2 service = (q7.y_2) provider.c();
                jt executor = kt.a;
                js0.q0(executor);
                return new d60(service, executor);
            default:
                // Every kind other than 0 and 1 ends up here and needs the provider to supply an
                // sb0.
                sb0 dependency = (sb0) provider.c();
                return new q7.x_2(dependency);
        }
    }
}
