package app.remote.firebase;

import java.util.List;

public final class ProductIds {
   public static final ProductIds instance;
   public static final List<String> productIds;

   static {
      instance = null;
      // Subscription product IDs, kept in this order. instance is always null.
      productIds = j.k.b_2.b(new String[]{"robo_monthly", "robo_yearly"});
   }
}
