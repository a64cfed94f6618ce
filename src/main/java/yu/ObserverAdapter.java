package yu;

/** A call of six positional arguments (the identity SDK's scan upload calls implement it). */
public interface ObserverAdapter {
    Object dispatch(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
