// Stand-in for Firebase Sessions (not served on Maven Central): a session event (its text).
package com.google.firebase.sessions;

public class SessionEvent {
    private final String content;

    public SessionEvent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return content;
    }
}
