/*
 * Runs each received g_2 right away on the calling thread, with no queuing.
 */
package app.eventbus;

import androidx.appcompat.view.menu.g_2;

import app.eventbus2.MenuChangeListener;

public final class CurrentThreadDispatcher implements MenuChangeListener {
    @Override
    public final void onMenuChanged(g_2 runnable) {
        runnable.run();
    }
}
