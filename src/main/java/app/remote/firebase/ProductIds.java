/*
 * Holds a fixed two-element list of product id strings in a static field, while the instance field
 * is always null.
 */
package app.remote.firebase;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductIds {
   public static final ProductIds instance;
   public static final List<String> productIds;

   static {
      instance = null;
      productIds = CollectionsKt.listOf(new String[]{"robo_monthly", "robo_yearly"});
   }
}
