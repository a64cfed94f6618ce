/*
 * Stateless CloseableKt marker for a snooze, shared through its INSTANCE singleton.
 */
package frustration;

import events.CloseableKt;

public final class FrustrationSnooze extends CloseableKt {
    public static final FrustrationSnooze INSTANCE = new FrustrationSnooze();
}
