package jq;

/**
 * Adapts a generated provider to the factory type that jq.b_2.b memoizes.
 */
public final class f_2 implements c_2<Object> {
    private final javax.inject.Provider<?> delegate;

    public f_2(javax.inject.Provider<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
