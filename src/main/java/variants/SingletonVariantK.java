/*
 * SealedVariantBase subclass that exposes a shared INSTANCE, created when the class loads.
 */
package variants;

public final class SingletonVariantK extends SealedVariantBase {
   public static final SingletonVariantK INSTANCE;

   static {
      SingletonVariantK instance = new SingletonVariantK();
      INSTANCE = instance;
   }
}
