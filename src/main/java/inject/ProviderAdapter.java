package inject;

/**
 * Adapts a generated provider (a factory, a DependencyProvider or an ObjectProvider) to the
 * provider that ScopedProviders and MemoizedProviders take.
 */
public final class ProviderAdapter implements Provider2 {
    private final javax.inject.Provider<Object> delegate;

    public ProviderAdapter(Object delegate) {
        this.delegate = DoubleCheck.asProvider(delegate);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
