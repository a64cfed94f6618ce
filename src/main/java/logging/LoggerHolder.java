package logging;

import log.LoggerImpl;

/**
 * Holder for dependencies required by logging.
 */
public final class LoggerHolder {

    /**
     * Created at class initialization and shared by every reader of this field.
     */
    public static final LoggerHolder instance = new LoggerHolder();

    public static final LoggerImpl logger = new LoggerImpl(null);
}
