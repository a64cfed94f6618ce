package app.config;

/**
 * Options that PresenterCallback's second constructor is handed along with its kind; the callback
 * keeps nothing of them.
 */
public class Options2 {
}
