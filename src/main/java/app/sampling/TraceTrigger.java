/*
 * Enum with a single constant, MethodCalled, and no fields or methods.
 */
package app.sampling;

public enum TraceTrigger {
    MethodCalled
}
