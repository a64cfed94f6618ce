package session;

import app.auth.LoginHint;

import coroutines.Deferred2;

public interface SessionRequester {
    Deferred2 request(LoginHint loginHint, String reason);

    void cancel(String tag);
}
