package app.http2;

import app.phase.CrashReport;
import app.pipeline.PhaseSetBase;

/**
 * Phases are passed in the order Before, State, After; they are shared statics across instances.
 */
public final class PhaseSetBefore extends PhaseSetBase {
    public static final CrashReport BEFORE = new CrashReport("Before");
    public static final CrashReport STATE = new CrashReport("State");
    public static final CrashReport AFTER = new CrashReport("After");
    public final boolean enabled;

    public PhaseSetBefore(boolean enabled) {
        super(BEFORE, STATE, AFTER);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
