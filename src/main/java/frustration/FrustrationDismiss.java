/*
 * Stateless CloseableKt marker for a dismiss, shared through its INSTANCE singleton.
 */
package frustration;

import events.CloseableKt;

public final class FrustrationDismiss extends CloseableKt {
    public static final FrustrationDismiss INSTANCE = new FrustrationDismiss();
}
