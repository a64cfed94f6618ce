/*
 * Builds a pipeline from five named phases handed to PhasePipeline in the order Receive, Parse,
 * Transform, State, After; the enabled flag fixed at construction is what isEnabled returns.
 */
package app.http2;

import io.ktor.util.pipeline.PipelinePhase;
import er.PhasePipeline;
import qq.PhasesCompanion;

public final class PhaseSet extends PhasePipeline {
    /**
     * A shared companion built from fixed arguments; it is not one of the phases passed to the
     * superclass.
     */
    public static final PhasesCompanion PRIORITY = new PhasesCompanion(7, 0);
    public static final PipelinePhase RECEIVE = new PipelinePhase("Receive");
    public static final PipelinePhase PARSE = new PipelinePhase("Parse");
    public static final PipelinePhase TRANSFORM = new PipelinePhase("Transform");
    public static final PipelinePhase STATE = new PipelinePhase("State");
    public static final PipelinePhase AFTER = new PipelinePhase("After");
    public final boolean enabled;

    public PhaseSet(boolean enabled) {
        // The argument order sets the phase order; moving one changes where its interceptors sit.
        super(RECEIVE, PARSE, TRANSFORM, STATE, AFTER);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
