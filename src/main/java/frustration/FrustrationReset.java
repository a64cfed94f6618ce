/*
 * Stateless CloseableKt marker for a reset, shared through its INSTANCE singleton.
 */
package frustration;

import events.CloseableKt;

public final class FrustrationReset extends CloseableKt {
    public static final FrustrationReset INSTANCE = new FrustrationReset();
}
