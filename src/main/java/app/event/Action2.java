package app.event;

/**
 * The one-value callback the identity SDK's merged dispatchers (app.dispatch) also serve: runs with
 * the subscriber it is handed and returns nothing.
 */
public interface Action2 {
    void invoke(Object subscriber);
}
