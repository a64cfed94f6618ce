/*
 * Untyped predicate that reports whether a single value matches.
 */
package app.functional;

public interface Matcher2 {
    boolean test(Object t);
}
