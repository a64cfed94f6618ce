/*
 * Wraps a delayed-posting bus and forwards each call only when its arguments are non-null. A null
 * argument is never thrown. Instead, a NullPointerException is built and passed to the exception
 * handler, and the call becomes a no-op. getStickyEvent and postDelayed return null in that case.
 * isNonNull is the shared check for the single-argument methods, while postDelayed tests its two
 * arguments itself.
 */
package app.eventbus2;

public final class NullSafeEventBus implements EventBusKeyed {
    /**
     * Typed as EventBusKeyed but assigned from the DelayedPoster given to the constructor, so
     * DelayedPoster has to implement that interface for this to compile.
     */
    public final EventBusKeyed delegate;
    public final ExceptionHandler exceptionHandler;

    public NullSafeEventBus(DelayedPoster delayedPoster, ExceptionHandler exceptionHandler) {
        this.delegate = delayedPoster;
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * Returns true for a non-null argument. For null, it reports once to the handler and returns
     * false, so the caller skips the delegate.
     */
    public final boolean isNonNull(Object arg) {
        if (arg != null) {
            return true;
        }
        this.exceptionHandler.handle(new NullPointerException("Unexpected null on event bus!"));
        return false;
    }

    @Override
    public final void removeStickyKey(String key) {
        if (isNonNull(key)) {
            this.delegate.removeStickyKey(key);
        }
    }

    @Override
    public final <T> T getStickyEvent(Class<T> eventClass) {
        if (isNonNull(eventClass)) {
            // A null eventClass also yields null, which callers cannot tell apart from no sticky
            // event being stored.
            return this.delegate.getStickyEvent(eventClass);
        }
        return null;
    }

    @Override
    public final void unregister(Object subscriber) {
        if (isNonNull(subscriber)) {
            this.delegate.unregister(subscriber);
        }
    }

    @Override
    public final DelayedPost postDelayed(Object event, String key, long delay) {
        // A null event or key is reported with both arguments in the message. Callers then get a null
        // DelayedPost and must handle it.
        if (event == null || key == null) {
            this.exceptionHandler.handle(new NullPointerException("Unexpected null on event bus! Args: " + event + ", " + key));
            return null;
        }
        // delay is passed through unchecked, so zero or negative values reach the delegate as they
        // are.
        return this.delegate.postDelayed(event, key, delay);
    }

    @Override
    public final void postSticky(Object event) {
        if (isNonNull(event)) {
            this.delegate.postSticky(event);
        }
    }

    @Override
    public final void post(Object event) {
        if (isNonNull(event)) {
            this.delegate.post(event);
        }
    }

    @Override
    public final void register(Object subscriber) {
        if (isNonNull(subscriber)) {
            this.delegate.register(subscriber);
        }
    }

    @Override
    public final void removeStickyEvent(Class eventClass) {
        if (isNonNull(eventClass)) {
            this.delegate.removeStickyEvent(eventClass);
        }
    }
}
