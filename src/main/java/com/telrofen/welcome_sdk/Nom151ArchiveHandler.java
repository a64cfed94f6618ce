/*
 * Forwards a Consumer2 value to IncodeWelcome for an AddNOM151ArchiveListener: variant 0 passes it
 * as a ResponseAddNOM151Archive to handleNom151ArchiveResponse, and any other value passes it as a
 * Throwable to handleNom151ArchiveError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.listeners.AddNOM151ArchiveListener;

public final class Nom151ArchiveHandler implements Consumer2 {

    /**
     * Must agree with the type of value delivered, or the cast in accept throws
     * ClassCastException.
     */
    public final int variant;

    public final AddNOM151ArchiveListener listener;

    public Nom151ArchiveHandler(AddNOM151ArchiveListener addNOM151ArchiveListener, int variant) {
        this.variant = variant;
        this.listener = addNOM151ArchiveListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        AddNOM151ArchiveListener addNOM151ArchiveListener = this.listener;
        switch (i) {
            case 0:
                IncodeWelcome.handleNom151ArchiveResponse(addNOM151ArchiveListener, (ResponseAddNOM151Archive) obj);
                return;
            default:
                IncodeWelcome.handleNom151ArchiveError(addNOM151ArchiveListener, (Throwable) obj);
                return;
        }
    }
}
