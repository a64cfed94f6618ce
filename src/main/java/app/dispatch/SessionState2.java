package app.dispatch;

/**
 * The session state PresenterCallback.invoke records its kind on: the last kind it ran with and
 * whether kind 1 ran at all.
 */
public class SessionState2 implements Observer2 {
    public boolean kindOneSeen;
    public int lastKind;
}
