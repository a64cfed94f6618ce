/*
 * Marks itself finished and wakes every thread waiting on its monitor.
 */
package app.logging;

public final class SyncRunnable implements Runnable {
    public boolean finished;
    
    @Override
    public final synchronized void run() {
        this.finished = true;
        notifyAll();
    }
}
