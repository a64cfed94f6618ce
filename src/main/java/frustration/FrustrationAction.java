/*
 * Value type that carries a frustration count; equality, hash and text are all derived from that
 * single int.
 */
package frustration;

import events.CloseableKt;
import unnamed.StringHelpers;

public final class FrustrationAction extends CloseableKt {

    public final int frustrationCount;

    public FrustrationAction(int frustrationCount) {
        this.frustrationCount = frustrationCount;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrustrationAction)) return false;
        return frustrationCount == ((FrustrationAction) other).frustrationCount;
    }

    public final int hashCode() {
        return Integer.hashCode(frustrationCount);
    }

    public final String toString() {
        // For a count of 3, the builder starts as Action(frustrationCount= and the helper receives
        // 3 and the closing parenthesis.
        return StringHelpers.appendIntString(new StringBuilder("Action(frustrationCount="), frustrationCount, ")");
    }
}
