package logging;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * @see LoggerHolder
 */
public interface LoggerProvider {

    /**
     * Interface constant that points every implementer at the single LoggerHolder.
     */
    static final LoggerHolder logger = LoggerHolder.instance;

    /**
     * Logs the message that messageBuilder builds, at level, for one target audience. With
     * onlyOnce, a message already logged once is not logged again.
     */
    void log(LogLevel2 level, AudienceType target, Function0<String> messageBuilder, Throwable throwable, boolean onlyOnce);

    /**
     * Logs the message that messageBuilder builds, at level, for each target audience.
     */
    void log(LogLevel2 level, List<AudienceType> targets, Function0<String> messageBuilder, Throwable throwable, boolean onlyOnce);

    default void log(LogLevel2 level, AudienceType target, Function0<String> messageBuilder, Throwable throwable) {
        log(level, target, messageBuilder, throwable, false);
    }

    default void log(LogLevel2 level, AudienceType target, Function0<String> messageBuilder) {
        log(level, target, messageBuilder, null, false);
    }

    default void log(LogLevel2 level, List<AudienceType> targets, Function0<String> messageBuilder, Throwable throwable) {
        log(level, targets, messageBuilder, throwable, false);
    }

    default void log(LogLevel2 level, List<AudienceType> targets, Function0<String> messageBuilder) {
        log(level, targets, messageBuilder, null, false);
    }

    /**
     * An error for the maintainers, as the SDK's failures to write or serialize are.
     */
    default void log(Function0<String> messageBuilder, Throwable throwable) {
        log(LogLevel2.ERROR, Collections.singletonList(AudienceType.MAINTAINER), messageBuilder, throwable, false);
    }
}
