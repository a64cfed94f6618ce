/*
 * Empty abstract subtype of VariantBase that adds no state or behavior.
 */
package variants;

public abstract class AbstractVariantN extends VariantBase {
}
