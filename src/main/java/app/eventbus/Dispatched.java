/*
 * Marker annotation with no members, kept so reflection can read it at runtime.
 */
package app.eventbus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface Dispatched {
}
