/*
 * Exposes one string value through getValue for the implementing type.
 */
package app.identity.ixsafen;

public interface ValueProvider {
    String getValue();
}
