/*
 * Final VariantBase subclass with no members, built through the base's no-argument constructor.
 */
package variants;

public final class EmptyVariant extends VariantBase {
}
