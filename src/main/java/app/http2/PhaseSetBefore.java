/*
 * Builds a three-phase pipeline of Before, State and After, in that order; enabled, fixed at
 * construction, is what isEnabled returns.
 */
package app.http2;

import io.ktor.util.pipeline.PipelinePhase;
import er.PhasePipeline;

public final class PhaseSetBefore extends PhasePipeline {
    public static final PipelinePhase BEFORE = new PipelinePhase("Before");
    /**
     * A separate PipelinePhase object from PhaseSet.STATE, even though the names match.
     */
    public static final PipelinePhase STATE = new PipelinePhase("State");
    public static final PipelinePhase AFTER = new PipelinePhase("After");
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
