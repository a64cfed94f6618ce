/*
 * IntVariantBase subclass with a shared INSTANCE, created when the class loads, with the value 0.
 */
package variants;

public final class SingletonVariantD extends IntVariantBase {
   public static final SingletonVariantD INSTANCE;

   static {
      SingletonVariantD instance = new SingletonVariantD();
      INSTANCE = instance;
   }

   public SingletonVariantD() {
      super(0);
   }
}
