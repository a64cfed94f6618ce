// Stand-in for Glide's GlideException (an AAR that Maven does not put on the class path): why a load
// failed, with its causes.
package com.bumptech.glide.load.engine;

import java.util.Collections;
import java.util.List;

public final class GlideException extends Exception {
    private final List<Throwable> causes;

    public GlideException(String message) { this(message, Collections.<Throwable>emptyList()); }

    public GlideException(String message, Throwable cause) { this(message, Collections.singletonList(cause)); }

    public GlideException(String message, List<Throwable> causes) {
        super(message);
        this.causes = causes;
        setStackTrace(new StackTraceElement[0]);
    }

    public List<Throwable> getCauses() { return causes; }

    public List<Throwable> getRootCauses() { return causes; }

    public void logRootCauses(String tag) {
        for (Throwable t : causes) android.util.Log.i(tag, "Root cause", t);
    }
}
