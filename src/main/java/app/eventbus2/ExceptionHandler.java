/*
 * Callback that receives an exception; NullSafeEventBus sends its null-argument errors here.
 */
package app.eventbus2;

public interface ExceptionHandler {
    void handle(Exception exception);
}
