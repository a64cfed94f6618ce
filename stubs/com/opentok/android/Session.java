// Stand-in for the video-call vendor SDK's session (com.opentok.android.Session, not served): only
// the signal listener interface the video conference implements.
package com.opentok.android;

public class Session {

    /** Receives the signals (typed text messages) that the session's connections send. */
    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }
}
