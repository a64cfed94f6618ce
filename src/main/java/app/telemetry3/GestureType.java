/*
 * Kinds of user interaction that Tracker's gesture-based methods take, with CUSTOM among them.
 */
package app.telemetry3;

public enum GestureType {
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    BACK,
    CUSTOM
}
