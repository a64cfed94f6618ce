/*
 * Single-method contract for switching a named boolean flag on or off.
 */
package app.telemetry3;

public interface FlagSetter {
    void setFlag(String name, boolean enabled);
}
