/*
 * Abstract VariantBase subtype that declares no members of its own.
 */
package variants;

public abstract class SealedVariantBase extends VariantBase {
}
