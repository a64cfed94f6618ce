/*
 * IntVariantBase subclass with a shared INSTANCE, created when the class loads, with the value 0.
 */
package variants;

public final class SingletonVariantB extends IntVariantBase {
   public static final SingletonVariantB INSTANCE;

   static {
      SingletonVariantB instance = new SingletonVariantB();
      INSTANCE = instance;
   }

   public SingletonVariantB() {
      super(0);
   }
}
