package inject;

/**
 * A scoped binding: the value is built once (DoubleCheck.provider).
 */
public final class MemoizedProviders {
    private MemoizedProviders() {
    }

    public static Lazy2 memoize(Object delegate) {
        return DoubleCheck.provider(delegate);
    }
}
