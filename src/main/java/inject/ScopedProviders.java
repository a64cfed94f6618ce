package inject;

/**
 * A scoped binding: the value is built once (DoubleCheck.provider).
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static Lazy2 cached(Object delegate) {
        return DoubleCheck.provider(delegate);
    }
}
