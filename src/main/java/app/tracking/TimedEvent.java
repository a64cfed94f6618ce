/*
 * Contract that exposes an event's start and end times as long values.
 */
package app.tracking;

public interface TimedEvent {
    long getStartTime();

    long getEndTime();
}
