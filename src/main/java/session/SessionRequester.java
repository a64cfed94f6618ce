/*
 * Contract for asynchronous session requests that return a Deferred outcome, and for cancelling
 * requests by tag.
 */
package session;

import app.auth.LoginHint;

import kotlinx.coroutines.Deferred;

import sessionmodel.SessionOutcome;

public interface SessionRequester {
    Deferred<SessionOutcome> request(LoginHint loginHint, String reason);

    void cancel(String tag);
}
