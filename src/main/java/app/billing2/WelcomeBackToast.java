package app.billing2;

import android.content.Context;
import android.widget.Toast;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both cases do the same thing: they show the restored-state welcome toast on the activity.
 */
public final class WelcomeBackToast implements Runnable {
    public final int caseIndex;
    public final MainActivity activity;

    public WelcomeBackToast(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Toast.makeText(context, context.getString(R.string.welcome_back_we_ve_restored), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Toast.makeText(context, context.getString(R.string.welcome_back_we_ve_restored), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
