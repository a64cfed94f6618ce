package jq;

/**
 * Adapts a generated provider to the factory type that jq.b_2.b memoizes.
 */
public final class f_2 implements c_2<Object> {
    private final javax.inject.Provider<Object> delegate;

    public f_2(Object delegate) {
        this.delegate = inject.DoubleCheck.asProvider(delegate);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
