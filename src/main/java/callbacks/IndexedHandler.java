package callbacks;

import android.util.Log;

import thread.ThreadConstants;

/**
 * What a pool thread does with a throwable its work let escape, chosen by kind. Kind 21 (the default pool's)
 * logs it and lets the thread go on.
 */
public final class IndexedHandler implements ThreadConstants {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Throwable t) {
        if (kind != 21) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        if (t != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }
}
