/*
 * Holds one shared Label created from this class's simple name.
 */
package app.label;

public abstract class LoggerHolder {
    public static final Label LOGGER = Label.of(LoggerHolder.class.getSimpleName());
}
