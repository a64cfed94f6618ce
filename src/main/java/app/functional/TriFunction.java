package app.functional;

import kotlin.Triple;

/**
 * Builds a Triple from three untyped arguments in a fixed order.
 */
public interface TriFunction {
    Triple create(Object first, Object second, Object third);
}
