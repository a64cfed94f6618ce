/*
 * Builds a d3.MediaTrack from a stored m5.Response2 and writes it into one of three track slots of
 * the SessionState2 passed to invoke, choosing the slot by the response's trackType. Only variant
 * 0 does this work; any other variant only null-checks the argument. If the context has no
 * payload, nothing is assigned.
 */
package app.dispatch;

import s4.Frame;

public final class TrackAssignAction implements v4.Action2 {
    public final int variant;
    public final ContextHolder context;
    public final m5.Response2 response;

    public TrackAssignAction(ContextHolder context, m5.Response2 response, int variant) {
        this.variant = variant;
        this.context = context;
        this.response = response;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                d3.MediaTrack mediaTrack;
                int trackType;
                SessionState2 sessionState2 = (SessionState2) obj;
                // getClass is used as a null check here and on the format and payload below; a
                // null value throws NullPointerException before any track is built.
                sessionState2.getClass();
                ContextHolder holder = this.context;
                // Without a payload no key can be derived, so the state is left as it was.
                if (holder.payload != null) {
                    m5.Response2 response2 = this.response;
                    s4.Format format = response2.format;
                    format.getClass();
                    m5.Payload payload = holder.payload;
                    payload.getClass();
                    Frame frame = holder.frame;
                    // The key comes from the session's keyProvider applied to the context's frame
                    // and payload, so it depends on both the session and the context.
                    String key = sessionState2.keyProvider.keyFor(frame, payload);
                    int selection = response2.selection;
                    mediaTrack = new d3.MediaTrack(format, selection, key, 2);
                    trackType = response2.trackType;
                    // types 0 and 2 share the primary slot, 1 and 3 have their own
                    if (trackType != 0) {
                        if (trackType == 1) {
                            sessionState2.secondaryTrack = mediaTrack;
                            return;
                        }
                        if (trackType != 2) {
                            if (trackType == 3) {
                                sessionState2.tertiaryTrack = mediaTrack;
                                return;
                            }
                            // Any other trackType, for example 4 or -1, returns without assigning,
                            // so all three slots keep their previous tracks.
                            return;
                        }
                    }
                    sessionState2.primaryTrack = mediaTrack;
                    return;
                }
                return;
            default:
                obj.getClass();
                return;
        }
    }
}
