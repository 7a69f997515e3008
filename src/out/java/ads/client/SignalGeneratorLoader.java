package ads.client;

import android.content.Context;
import android.os.RemoteException;

import adutil.RemoteLoadException;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.wm;
import creators.CreatorAdapter;
import dynamite.AccessibilityChecker;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Obtains a signal generator; unlike the out-of-context tester it is not flag-gated and reports
 * nothing on fallback.
 */
public final class SignalGeneratorLoader extends ClientApiCall {
    public final Context context;
    public final wm creator;

    public SignalGeneratorLoader(Context context, um creator) {
        this.context = context;
        this.creator = creator;
    }

    @Override
    public final Object fallback() {
        return null;
    }

    @Override
    public final Object callRemote(RemoteClientApi adLoaderBuilder) {
        Context context = this.context;
        ObjectWrapper wrapper = new ObjectWrapper(context);
        // Uses the same client version number as the other create calls in this package.
        return adLoaderBuilder.createSignalGenerator(wrapper, this.creator, 242402000);
    }

    @Override
    public final Object callViaDynamite() {
        rs signalGenerator = null;
        Context context = this.context;
        ObjectWrapper wrapper = new ObjectWrapper(context);
        try {
            us creatorService = (us) AccessibilityChecker.load(context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl",
                    new CreatorAdapter(23, null));
            signalGenerator = ((ss) creatorService).Z3(wrapper, this.creator);
        } catch (RemoteLoadException | RemoteException | NullPointerException e) {
            // Failures leave the result null
        }
        return signalGenerator;
    }
}
