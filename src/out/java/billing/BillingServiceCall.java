package billing;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.m1_2;

import java.util.concurrent.Callable;

/**
 * Runs one billing service request off the caller's thread and always returns a result bundle,
 * never throws, so callers only inspect the bundle.
 */
public final class BillingServiceCall implements Callable {
   public final BillingServiceClient service;
   public final int apiVersion;
   public final String sku;
   public final String type;
   public final Bundle extras;
   public BillingServiceCall(BillingServiceClient service, int apiVersion, String sku, String type, ClientCallback clientCallback, Bundle extras) {
      this.service = service;
      this.apiVersion = apiVersion;
      this.sku = sku;
      this.type = type;
      this.extras = extras;
   }

   @Override
   public final Object call() {
      BillingServiceClient billingClient = this.service;
      int apiVersion = this.apiVersion;
      String sku = this.sku;
      String type = this.type;
      Bundle extras = this.extras;
      BaseBundle result;
      billingClient.getClass();
      try {
         com.google.android.gms.internal.play_billing.c_2 serviceInterface;
         // The interface is read under the client's lock so a concurrent disconnect cannot swap it
         // mid-read; the call itself runs outside the lock.
         synchronized (billingClient.lock) {
            serviceInterface = billingClient.serviceInterface;
         }
         // A null interface means no live connection, so a disconnected result is built instead of
         // calling through.
         if (serviceInterface == null) {
            result = m1_2.h(BillingResponseCodes.serviceDisconnected, 119);
         } else {
            String packageName = billingClient.context.getPackageName();
            result = ((com.google.android.gms.internal.play_billing.a_2) serviceInterface).c4(apiVersion, packageName, sku, type, extras);
         }
      } catch (DeadObjectException ex) {
         BillingResultInfo br = BillingResponseCodes.serviceDisconnected;
         String details = ErrorMessages.getAdditionalDetails(ex);
         BaseBundle errorBundle = m1_2.h(br, 5);
         // Extra details are attached only when present, so the key is absent rather than null.
         if (details != null) {
            errorBundle.putString("ADDITIONAL_LOG_DETAILS", details);
         }
         result = errorBundle;
      } catch (Exception ex) {
         BillingResultInfo br2 = BillingResponseCodes.unknownError;
         String details2 = ErrorMessages.getAdditionalDetails(ex);
         BaseBundle errorBundle2 = m1_2.h(br2, 5);
         if (details2 != null) {
            errorBundle2.putString("ADDITIONAL_LOG_DETAILS", details2);
         }
         result = errorBundle2;
      }

      return result;
   }
}
