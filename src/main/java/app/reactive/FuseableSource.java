/*
 * Joins the capacity-aware queue and a Reactive Streams Subscription into one type.
 */
package app.reactive;

import org.reactivestreams.Subscription;

public interface FuseableSource extends CapacitySource, Subscription {
}
