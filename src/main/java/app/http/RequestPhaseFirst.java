/*
 * Defines a pipeline with five phases, run in the order Before, State, Transform, Render, Send.
 * The phase objects are static, so every instance shares them. The constructor flag only decides
 * what isEnabled reports and does not change which phases exist.
 */
package app.http;

import io.ktor.util.pipeline.PipelinePhase;

import er.PhasePipeline;

import qq.PhasesCompanion;

public final class RequestPhaseFirst extends PhasePipeline
{
    public static final PhasesCompanion companion;
    public static final PipelinePhase beforePhase;
    public static final PipelinePhase renderPhase;
    public static final PipelinePhase sendPhase;

    public static final PipelinePhase statePhase;

    public static final PipelinePhase transformPhase;
    public final boolean enabled;

    static
    {
        companion = new PhasesCompanion(4, 0);
        beforePhase = new PipelinePhase("Before");
        statePhase = new PipelinePhase("State");
        transformPhase = new PipelinePhase("Transform");
        renderPhase = new PipelinePhase("Render");
        sendPhase = new PipelinePhase("Send");
    }

    public RequestPhaseFirst(boolean z)
    {
        // The array order is the phase order passed to the base class. Moving an entry changes
        // when its interceptors run relative to the others.
        super(new PipelinePhase[] { beforePhase,
                statePhase,
                transformPhase,
                renderPhase,
                sendPhase });
        enabled = z;
    }

    @Override
    public final boolean isEnabled()
    {
        return enabled;
    }
}
