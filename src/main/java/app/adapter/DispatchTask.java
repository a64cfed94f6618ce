/*
 * A Runnable that delivers one load error later, carrying a stored request, response, IOException
 * and flag. Kind decides how first and second are read. For kind 0 they are a Context2 and an
 * index/payload Pair, and the error goes to the dispatcher of that context's SourceRegistry owner.
 * Any other kind reads them as a Pending record and the Handler2 that receives the error.
 */
package app.adapter;

import android.util.Pair;

import app.dispatch.Listener;
import app.lobby2.Context2;

import java.io.IOException;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final mediasource.Request listener;
    public final mediasource.Response2 sink;
    public final IOException error;
    public final boolean flagged;

    public DispatchTask(Object first, Object second, mediasource.Request listener, mediasource.Response2 sink, IOException error, boolean flagged, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.listener = listener;
        this.sink = sink;
        this.error = error;
        this.flagged = flagged;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // kind 0 reports through the owner's dispatcher, any other kind through the given handler
        switch (kind) {
            case 0:
                Context2 context = (Context2) first;
                // The Pair holds an Integer index and a Payload. Unboxing with intValue throws if
                // the index is null.
                Object pair = (Pair) second;
                ((Listener) ((SourceRegistry) context.owner).dispatcher).onLoadError(((Integer) ((Pair) pair).first).intValue(), (mediasource.Payload) ((Pair) pair).second, this.listener, this.sink, this.error, this.flagged);
                return;
            default:
                // The Pending record supplies both the index and the payload, so no Pair is needed
                // on this path.
                mediasource.Pending pending = (mediasource.Pending) first;
                ((mediasource.Handler2) second).onLoadError(pending.index, pending.payload, this.listener, this.sink, this.error, this.flagged);
                return;
        }
    }
}
