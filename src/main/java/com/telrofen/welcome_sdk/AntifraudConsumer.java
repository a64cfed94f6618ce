/*
 * Routes an antifraud call's outcome to the matching IncodeWelcome handler together with the
 * stored AntifraudListener. The type code picks the route. Types 0 and 2 treat the value as a
 * ResponseAntifraud and pass it to onAntifraudResponse. Type 1 and any other code treat it as a
 * Throwable and pass it to onAntifraudError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.listeners.AntifraudListener;

public final class AntifraudConsumer implements Consumer2 {
    public final int type;
    public final AntifraudListener listener;

    public AntifraudConsumer(AntifraudListener antifraudListener, int i) {
        this.type = i;
        this.listener = antifraudListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.type;
        AntifraudListener antifraudListener = this.listener;
        // The value is cast to fit the chosen branch. A value of the wrong class for the type,
        // such as a Throwable given to type 0, throws ClassCastException before any handler runs.
        switch (i) {
            case 0:
                IncodeWelcome.onAntifraudResponse(antifraudListener, (ResponseAntifraud) obj);
                return;
            case 1:
                IncodeWelcome.onAntifraudError(antifraudListener, (Throwable) obj);
                return;
            case 2:
                IncodeWelcome.onAntifraudResponse(antifraudListener, (ResponseAntifraud) obj);
                return;
            default:
                IncodeWelcome.onAntifraudError(antifraudListener, (Throwable) obj);
                return;
        }
    }
}
