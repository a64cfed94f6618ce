package app.functional;

/**
 * Takes two untyped arguments and returns one untyped result.
 */
public interface BiFunctionCallback {
    Object apply(Object t, Object u);
}
