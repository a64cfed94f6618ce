package app.http2;

import app.phase.CrashReport;
import app.pipeline.PhaseSetBase;
import app.shared.PhasesCompanion;

/**
 * The phase constants and PRIORITY are shared statics. Instances differ only in enabled.
 */
public final class PhaseSet extends PhaseSetBase {
    public static final PhasesCompanion PRIORITY = new PhasesCompanion(7, 0);
    public static final CrashReport RECEIVE = new CrashReport("Receive");
    public static final CrashReport PARSE = new CrashReport("Parse");
    public static final CrashReport TRANSFORM = new CrashReport("Transform");
    public static final CrashReport STATE = new CrashReport("State");
    public static final CrashReport AFTER = new CrashReport("After");
    public final boolean enabled;

    public PhaseSet(boolean enabled) {
        // The five phases are passed in this order: Receive, Parse, Transform, State, After.
        super(RECEIVE, PARSE, TRANSFORM, STATE, AFTER);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
