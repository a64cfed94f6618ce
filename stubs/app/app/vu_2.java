// Stand-in for a shrunk Braze SDK internal class (the Braze AAR needs AndroidX, not on Maven's class
// path): a waiter that keeps the error event it receives and releases the thread waiting for it.
package app.app;

import java.util.concurrent.Semaphore;

public class vu_2 {

    public volatile Throwable lastError;

    /** The error-event step: keeps the error and wakes the waiter. */
    public static void a(vu_2 waiter, Semaphore semaphore, Throwable error) {
        waiter.lastError = error;
        semaphore.release();
    }
}
