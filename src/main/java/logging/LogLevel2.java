package logging;

/**
 *
 * Log levels from lowest to highest importance.
 */
public enum LogLevel2 {

    /**
     * Declaration order is the importance order, so ordinal() rises from VERBOSE to ERROR.
     */
    VERBOSE,

    DEBUG,

    INFO,

    WARN,

    ERROR;
}
