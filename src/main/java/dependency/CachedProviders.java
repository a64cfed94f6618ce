package dependency;

import inject.DoubleCheck;
import inject.Lazy2;

/**
 * A scoped binding: the value is built once (DoubleCheck.provider).
 */
public final class CachedProviders {
    private CachedProviders() {
    }

    public static Lazy2 of(Object delegate) {
        return DoubleCheck.provider(delegate);
    }
}
