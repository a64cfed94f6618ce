/*
 * Runs each submitted g_2 on a target chosen at construction, either executing it on an
 * ExecutorService or posting it to an Android Handler, as the type code selects.
 */
package app.eventbus;

import android.os.Handler;

import androidx.appcompat.view.menu.g_2;

import app.eventbus2.MenuChangeListener;

import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher implements MenuChangeListener {
    // 0: target is an ExecutorService; any other value: target is a Handler
    public final int type;

    public final Object target;

    /**
     * The target must match the type code, or the cast in onMenuChanged throws ClassCastException;
     * EventDispatchers pairs 1 with a Handler and 0 with an executor.
     */
    public ExecutorDispatcher(Object executor, int type) {
        this.type = type;
        this.target = executor;
    }

    @Override
    public final void onMenuChanged(g_2 runnable) {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            case 0:
                ((ExecutorService) target).execute(runnable);
                break;
            default:
                ((Handler) target).post(runnable);
                break;
        }
    }
}
