package app.reactive;

import a00.Subscription;

/**
 * A capacity-reporting queue that is also a Subscription.
 */
public interface FuseableSource extends CapacitySource, Subscription {
}
