/*
 * Implements LauncherContract by wrapping an IxsafenLauncher2 around a new IxsafenIntentBuilder,
 * and shares a lazily created FlowFactory product.
 */
package app.identity;

import kotlin.Lazy;
import util.LazyFactory;

public final class IxsafenLauncher implements LauncherContract {
    public static final Lazy intentBuilder = LazyFactory.create(FlowFactory.INSTANCE);
    public final IxsafenLauncher2 launcher;

    public IxsafenLauncher() {
        this.launcher = new IxsafenLauncher2(new IxsafenIntentBuilder());
    }
}
