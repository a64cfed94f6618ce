package logging;

/**
 * @see LoggerHolder
 */
public interface LoggerProvider {

    /**
     * Interface constant that points every implementer at the single LoggerHolder.
     */
    static final LoggerHolder logger = LoggerHolder.instance;
}
