package app.adapter;

/**
 * The source adapter that ResponseHandlerAdapter's four-argument constructor is handed with its
 * variant; the handler keeps nothing of it.
 */
public interface SourceAdapter {
}
