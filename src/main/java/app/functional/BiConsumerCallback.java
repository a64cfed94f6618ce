/*
 * Untyped two-argument callback that returns nothing and acts only through side effects.
 */
package app.functional;

public interface BiConsumerCallback {
    void accept(Object t, Object u);
}
