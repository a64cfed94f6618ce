/*
 * Callbacks for a session being updated or closed, each given the session and an email string.
 */
package session;

import jk.Session2;

public interface SessionListener {
    void onSessionUpdated(Session2 session, String email);

    void onSessionClosed(Session2 session, String email);
}
