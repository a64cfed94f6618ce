package app.dispatch;

/**
 * The subscriber the merged actions of this package (PresenterCallback, SwitchingCallback,
 * ResponseMapper2 ...) are handed through Action2.invoke; they only check it is there.
 */
public interface Observer2 {
}
