// Stand-in for Ktor's Pipeline under its shrunk name (er.PhasePipeline; the client's request, send, response
// and receive pipelines in app.http and app.http2): hands on to the served io.ktor.util.pipeline.Pipeline, with
// the development-mode flag read through isEnabled() as the copies override it.
package er;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public abstract class PhasePipeline extends Pipeline<Object, Object> {
    public PhasePipeline(PipelinePhase... phases) {
        super(phases);
    }

    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean getDevelopmentMode() {
        return isEnabled();
    }
}
