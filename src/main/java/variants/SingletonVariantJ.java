/*
 * SealedVariantBase subclass that exposes a shared INSTANCE, created when the class loads.
 */
package variants;

public final class SingletonVariantJ extends SealedVariantBase {
   public static final SingletonVariantJ INSTANCE;

   static {
      SingletonVariantJ instance = new SingletonVariantJ();
      INSTANCE = instance;
   }
}
