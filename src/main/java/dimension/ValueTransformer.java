/*
 * Turns a Constraint into a result of unspecified type.
 */
package dimension;

import constraints.Constraint;

public interface ValueTransformer {
    Object transform(Constraint constraint);
}
