/*
 * Builds a table from OverflowStrategy ordinals to case numbers: DROP_OLDEST gives 1,
 * IGNORE_NEWEST gives 2, and any other constant stays 0.
 */
package app.executor;

import buffering.OverflowStrategy;

public abstract class OverflowStrategyMap {
    public static final int[] $SwitchMap$buffering$OverflowStrategy;

    static {
        int[] is = new int[OverflowStrategy.values().length];
        try {
            is[OverflowStrategy.DROP_OLDEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OverflowStrategy.IGNORE_NEWEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$buffering$OverflowStrategy = is;
    }
}
