// Stand-in for the ThreatMetrix SDK's profiling singleton (vendor SDK, not served on Maven
// Central): keeps its configuration and every profiling request; a run ends at once with TMX_OK
// for the request's session id (no device data is collected, nothing is sent).
package com.lexisnexisrisk.threatmetrix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SolneDor {

    private static final SolneDor INSTANCE = new SolneDor();

    public volatile TMXConfig config;
    public final List<SolneDorOptions> profiled = Collections.synchronizedList(new ArrayList<>());

    public static SolneDor getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public SolneDorHandle profile(SolneDorOptions options, TMXEndNotifier notifier) {
        profiled.add(options);
        notifier.complete(new SolneDorHandle.Result(options.sessionID, TMXStatusCode.TMX_OK));
        return new SolneDorHandle();
    }
}
