package telemetry;

/**
 * Each constant carries the name returned by getEventName, e.g. FOREGROUND → "bg_to_fg".
 */
public enum SessionEventType {
    START("new_session"),
    FOREGROUND("bg_to_fg"),
    WAKEUP("wakeup");

    private String eventName;
    SessionEventType(final String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returns the event name.
     *
     * @return The name of the event.
     */
    public final String getEventName() {
        return eventName;
    }
}
