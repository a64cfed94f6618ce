package app.functional;

import lu.AnalyticsEvent;

/**
 * Builds an AnalyticsEvent from three untyped arguments in a fixed order.
 */
public interface TriFunction {
    AnalyticsEvent create(Object first, Object second, Object third);
}
