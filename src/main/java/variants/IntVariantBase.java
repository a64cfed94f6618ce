/*
 * Abstract VariantBase subtype whose only constructor forwards an int to the base.
 */
package variants;

public abstract class IntVariantBase extends VariantBase {
   public IntVariantBase(int i) {
      super(i);
   }
}
