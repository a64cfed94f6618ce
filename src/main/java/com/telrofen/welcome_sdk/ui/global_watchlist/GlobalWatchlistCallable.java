/*
 * Wraps a GlobalWatchlistActivity as a Callable so its static runWatchlistTask can run on
 * whichever executor receives it; classId is stored but does not change the call.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist;

import java.util.concurrent.Callable;

public final class GlobalWatchlistCallable implements Callable {
    public final int classId;
    public final GlobalWatchlistActivity activity;

    @Override
    public final Object call() {
        int classId = this.classId;
        return GlobalWatchlistActivity.runWatchlistTask(this.activity);
    }

    public GlobalWatchlistCallable(GlobalWatchlistActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }
}
