package billing;

import com.google.android.gms.internal.play_billing.i6_2;

/**
 * Binds the callback under the fixed interface descriptor passed to the superclass.
 */
public final class BillingOverrideCallbackStub extends com.google.android.gms.internal.play_billing.h_2 {
   public final i6_2 callback;
   public BillingOverrideCallbackStub(i6_2 callback) {
      super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 1);
      this.callback = callback;
   }
}
