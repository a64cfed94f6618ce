/*
 * Four constants that tag a session trigger: new session, background to foreground, wakeup and
 * idle.
 */
package app.http.cache;

public enum SessionTrigger {
   NEW_SESSION,
   BACKGROUND_TO_FOREGROUND,
   WAKEUP,
   IDLE;
}
