/*
 * VariantBase subclass with no members; loading the class runs one construction through the base.
 */
package variants;

public final class StaticInitVariant extends VariantBase {
   static {
      new StaticInitVariant();
   }
}
