/*
 * Holds a media source, its config and the session for one request. The constructor accepts the
 * narrower Wrapper and Factory types and stores them in the wider-typed fields.
 */
package app.adapter;

import app.lobby2.Context2;

public final class RequestState {
    public final mediasource.Source2 source;
    public final mediasource.Target config;
    public final Context2 session;

    public RequestState(mediasource.Wrapper source, Factory config, Context2 session) {
        this.source = source;
        this.config = config;
        this.session = session;
    }
}
