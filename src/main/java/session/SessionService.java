package session;

/**
 * A type that is able to both manage session requests and session state updates.
 */
public interface SessionService extends SessionRequester, SessionListener { }
