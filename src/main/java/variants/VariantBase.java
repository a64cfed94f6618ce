package variants;

/**
 * Neither constructor stores anything, so subclasses add all state themselves.
 */
public abstract class VariantBase extends SerializableBase {
   public VariantBase(int i) {
      // Every code value leads to the same base construction.
      super();
   }

   public VariantBase() {}
}
