/*
 * Forwards a Consumer2 value to IncodeWelcome for a ProcessCustomWatchlistListener. Variants 0 and
 * 2 treat it as a ResponseSuccess and call handleCustomWatchlistResponse; 1 and any other value
 * treat it as a Throwable and call handleCustomWatchlistError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;

public final class WatchlistResultHandler implements Consumer2 {

    public final int variant;

    public final ProcessCustomWatchlistListener listener;

    public WatchlistResultHandler(ProcessCustomWatchlistListener processCustomWatchlistListener, int variant) {
        this.variant = variant;
        this.listener = processCustomWatchlistListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        ProcessCustomWatchlistListener processCustomWatchlistListener = this.listener;
        // Pairs of cases do the same work, so the variant number only has to tell success from
        // error; a value of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                IncodeWelcome.handleCustomWatchlistResponse(processCustomWatchlistListener, (ResponseSuccess) obj);
                return;
            case 1:
                IncodeWelcome.handleCustomWatchlistError(processCustomWatchlistListener, (Throwable) obj);
                return;
            case 2:
                IncodeWelcome.handleCustomWatchlistResponse(processCustomWatchlistListener, (ResponseSuccess) obj);
                return;
            default:
                IncodeWelcome.handleCustomWatchlistError(processCustomWatchlistListener, (Throwable) obj);
                return;
        }
    }
}
