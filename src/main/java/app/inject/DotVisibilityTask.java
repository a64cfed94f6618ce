package app.inject;

import inject.Lazy2;

/**
 * The placeholder of a provider that takes part in a cycle (Dagger's DelegateFactory): handed out
 * before the real provider exists, and forwarding to the delegate set afterwards.
 */
public final class DotVisibilityTask implements Lazy2 {
    public Lazy2 delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
