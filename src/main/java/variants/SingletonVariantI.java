/*
 * SealedVariantBase subclass that exposes a shared INSTANCE, created when the class loads.
 */
package variants;

public final class SingletonVariantI extends SealedVariantBase {
   public static final SingletonVariantI INSTANCE;

   static {
      SingletonVariantI instance = new SingletonVariantI();
      INSTANCE = instance;
   }
}
