package app.storage4;

/**
 * A Runnable for places that require a task when there is no work to do.
 */
public final class NoOpTask implements Runnable {
    @Override
    public final void run() { /* nothing to execute */ }
}
