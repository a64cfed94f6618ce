/*
 * Holds one mutable static LoggerHolder reference, shared by the whole process; it is null until
 * assigned.
 */
package app.lobby3;

import app.casino.LoggerHolder;

public abstract class GlideHolder {
    public static LoggerHolder loader;
}
