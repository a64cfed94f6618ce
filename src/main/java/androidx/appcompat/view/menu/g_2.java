package androidx.appcompat.view.menu;

/**
 * The work the event bus hands to a dispatcher (one subscriber method called with one event); a
 * dispatcher runs it inline, on an executor or through a Handler.
 */
public interface g_2 extends Runnable {
}
