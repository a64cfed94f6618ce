package logging;

/**
 *
 * The intended audience for the log message.
 */
public enum AudienceType {

    /**
     * Constants are listed in declaration order; reordering them changes their ordinal().
     */
    USER,

    MAINTAINER,

    TELEMETRY;
}
