/*
 * Maps each LogCategory ordinal to a case number from 1 to 4, so switches over the enum keep
 * working if constants are reordered.
 */
package rum.event;

public abstract class LogCategoryMapping {
    public static final int[] $SwitchMap$rum$event$LogCategory;

    static {
        int[] mapping = new int[LogCategory.values().length];
        // A constant missing at run time is caught and leaves its slot at 0, which matches no
        // case.
        try {
            mapping[LogCategory.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogCategory.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogCategory.CONFIGURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogCategory.INTERCEPTOR_SETUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rum$event$LogCategory = mapping;
    }
}
