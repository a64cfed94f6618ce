/*
 * Defines a pipeline with five phases, run in the order Before, State, Monitoring, Engine,
 * Receive. The phase objects are static and shared by every instance. The constructor flag only
 * sets what isEnabled reports.
 */
package app.http;

import io.ktor.util.pipeline.PipelinePhase;

import er.PhasePipeline;

import qq.PhasesCompanion;

public final class RequestPhaseSecond extends PhasePipeline
{
    public static final PhasesCompanion companion;
    public static final PipelinePhase beforePhase;
    public static final PipelinePhase enginePhase;
    public static final PipelinePhase monitoringPhase;

    public static final PipelinePhase receivePhase;
    public static final PipelinePhase statePhase;
    public final boolean enabled;

    static
    {
        companion = new PhasesCompanion(5, 0);
        // These Before and State phases are separate objects from the ones in RequestPhaseFirst,
        // even though the names match, so the two pipelines never share a phase.
        beforePhase = new PipelinePhase("Before");
        statePhase = new PipelinePhase("State");
        monitoringPhase = new PipelinePhase("Monitoring");
        enginePhase = new PipelinePhase("Engine");
        receivePhase = new PipelinePhase("Receive");
    }

    public RequestPhaseSecond(boolean z)
    {
        // The array order is the phase order given to the base class, so Engine always comes
        // before Receive.
        super(new PipelinePhase[] { beforePhase,
                statePhase,
                monitoringPhase,
                enginePhase,
                receivePhase });
        enabled = z;
    }

    @Override
    public final boolean isEnabled()
    {
        return enabled;
    }
}
