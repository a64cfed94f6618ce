package inject;

import javax.inject.Provider;

/**
 * Builds the delegate's value once and hands the same value out afterwards, through Dagger's
 * DoubleCheck. Takes any of the provider types of the generated code.
 */
public final class DoubleCheck implements jq.e_2 {
    private final Provider<Object> delegate;

    private DoubleCheck(Provider<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }

    public static Lazy2 provider(Object delegate) {
        if (delegate instanceof DoubleCheck) {
            return (DoubleCheck) delegate;
        }
        return new DoubleCheck(dagger.internal.DoubleCheck.provider(asProvider(delegate)));
    }

    public static Lazy2 lazy(Object delegate) {
        return provider(delegate);
    }

    /**
     * The delegate as a javax.inject Provider: providers are taken as they are, a
     * generated provider (ku.a_2) is read through its get().
     */
    @SuppressWarnings("unchecked")
    public static Provider<Object> asProvider(Object delegate) {
        if (delegate instanceof Provider) {
            return (Provider<Object>) delegate;
        }
        if (delegate instanceof ku.a_2) {
            ku.a_2<?> dependency = (ku.a_2<?>) delegate;
            return dependency::get;
        }
        throw new IllegalArgumentException("Not a provider: " + delegate);
    }
}
