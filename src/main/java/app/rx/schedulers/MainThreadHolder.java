/*
 * Holds one HandlerScheduler bound to a Handler on the main looper.
 */
package app.rx.schedulers;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    public static final HandlerScheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
