package session;

import app.auth.LoginHint;

import kotlinx.coroutines.Deferred;

public interface SessionRequester {
    Deferred request(LoginHint loginHint, String reason);

    void cancel(String tag);
}
