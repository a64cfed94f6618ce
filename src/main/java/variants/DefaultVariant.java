/*
 * VariantBase subclass with a shared INSTANCE built by the no-argument constructor, which passes 1
 * to the base.
 */
package variants;

public final class DefaultVariant extends VariantBase {
   public static final DefaultVariant INSTANCE;

   static {
      DefaultVariant instance = new DefaultVariant();
      INSTANCE = instance;
   }

   public DefaultVariant() {
      super(1);
   }

   public DefaultVariant(int i) {
      super(i);
   }
}
