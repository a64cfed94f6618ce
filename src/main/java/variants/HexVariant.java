/*
 * VariantBase subclass whose only constructor forwards its int to the base.
 */
package variants;

public final class HexVariant extends VariantBase {
   static {
      char[] hexDigits = "0123456789abcdef".toCharArray();
   }

   public HexVariant(int i) {
      super(i);
   }
}
