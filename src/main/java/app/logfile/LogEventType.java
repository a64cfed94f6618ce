package app.logfile;

/** Represents different types of logs */
public enum LogEventType {
    /**
     * Identifiers are set explicitly, so reordering constants does not change a stored short
     * value.
     */
    EVENT((short) 0),
    META((short) 1);

    /**
     * The identifier for the log type.
     */
    private final short identifier;

    LogEventType(short identifier) {
        this.identifier = identifier;
    }

    public final short getIdentifier() {
        return identifier;
    }
}
