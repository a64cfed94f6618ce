package app.fonts;

import composition.FontFamily;

/**
 * The result of loading a composition (ImageLoadTask publishes to it): once it has data or an error it is
 * complete ("interrupted") and takes nothing more; the listener hears the one outcome.
 */
public final class FontFamilyState {

    /** Hears the loaded composition or the error that ended the loading. */
    public interface Listener {
        void onResult(FontFamily result);

        void onError(Throwable error);
    }

    private final Listener listener;
    private FontFamily lazyData;
    private Throwable lazyError;

    public FontFamilyState(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    /** Complete: it holds a composition or an error. */
    public synchronized boolean getInterrupted() {
        return lazyData != null || lazyError != null;
    }

    /** Loaded: it holds a composition. */
    public synchronized boolean getLoaded() {
        return lazyData != null;
    }

    public synchronized FontFamily getLazyData() {
        return lazyData;
    }

    public synchronized void setLazyData(FontFamily data) {
        this.lazyData = data;
    }

    public synchronized Throwable getLazyError() {
        return lazyError;
    }

    public synchronized void setLazyError(Throwable error) {
        this.lazyError = error;
    }
}
