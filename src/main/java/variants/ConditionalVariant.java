package variants;

/**
 * The int argument is never stored, so all instances are alike.
 */
public final class ConditionalVariant extends SealedVariantBase {
   public ConditionalVariant(int i) {
      // Every code value leads to the same base construction.
      super();
   }
}
