package app.functional;

/**
 * One-argument callback; ConsumerAdapter implements it to dispatch by kind.
 */
public interface Consumer2 {
    void accept(Object t);
}
