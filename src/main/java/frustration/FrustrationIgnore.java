/*
 * Stateless CloseableKt marker for an ignore, shared through its INSTANCE singleton.
 */
package frustration;

import events.CloseableKt;

public final class FrustrationIgnore extends CloseableKt {
    public static final FrustrationIgnore INSTANCE = new FrustrationIgnore();
}
