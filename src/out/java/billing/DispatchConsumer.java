package billing;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Routes one result to one of three listener types chosen by kind; target must match that kind or
 * the cast fails.
 */
public final class DispatchConsumer implements Consumer {
   public final int kind;
   public final Object target;


   public DispatchConsumer(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0 -> {
            BillingResult result = (BillingResult)value;
            // Kind 0 always hands the listener an empty list alongside the result.
            ArrayList products = new ArrayList();
            ((ProductListener)this.target).onProducts(result, products);
         }
         case 1 -> ((ResultListener)this.target).onResult((BillingResult)value);
         default -> ((ResponseListener)this.target).onResponse((BillingResult)value);
      }
   }
}
