/*
 * Serializable subclass that exposes one shared INSTANCE, created when the class loads.
 */
package variants;

public final class SingletonVariantF extends SerializableBase {
   public static final SingletonVariantF INSTANCE;

   static {
      SingletonVariantF instance = new SingletonVariantF();
      INSTANCE = instance;
   }
}
