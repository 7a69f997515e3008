package ads.client;

import android.content.Context;
import android.os.RemoteException;

import adutil.RemoteLoadException;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.tp;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.wm;
import dynamite.AccessibilityChecker;
import reporting.ClientReporter;
import app.autoclicker.util.InputValidator;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Creates an out-of-context tester, either through the remote client API or by loading a creator
 * from a dynamite module.
 */
public final class OutOfContextTesterLoader extends ClientApiCall {
    public final Context context;
    public final wm creator;

    public OutOfContextTesterLoader(Context context, um creator) {
        this.context = context;
        this.creator = creator;
    }

    @Override
    public final Object fallback() {
        // Reports this call by name when neither route produced a result.
        ClientReporter.report(context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object callRemote(RemoteClientApi adLoaderBuilder) {
        Context context = this.context;
        ObjectWrapper wrapper = new ObjectWrapper(context);
        fg.a(context);
        // Both routes are gated on the same flag; when it is off, both return null without
        // contacting any service.
        if (((Boolean) ClientGlobals.instance.flags.get(fg.x8)).booleanValue()) {
            // The integer is the client version passed along with every create call in this
            // package.
            return adLoaderBuilder.createOutOfContextTester(wrapper, creator, 242402000);
        }
        return null;
    }

    @Override
    public final Object callViaDynamite() {
        OutOfContextTester tester = null;
        Context context = this.context;
        ObjectWrapper wrapper = new ObjectWrapper(context);
        fg.a(context);
        if (((Boolean) ClientGlobals.instance.flags.get(fg.x8)).booleanValue()) {
            try {
                // Load the tester creator from the dynamite module and build a tester with it
                tester = ((TesterCreator) AccessibilityChecker.load(context,
                        "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl",
                        new InputValidator(23, null))).newTester(wrapper, creator);
            } catch (RemoteLoadException | RemoteException | NullPointerException e) {
                tp.a(context).c("ClientApiBroker.getOutOfContextTester", e);
            }
        }
        return tester;
    }
}
