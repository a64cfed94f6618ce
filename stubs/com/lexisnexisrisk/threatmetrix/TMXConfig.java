// Stand-in for the ThreatMetrix SDK's TMXConfig (vendor SDK, not served on Maven Central): keeps
// the settings it is given.
package com.lexisnexisrisk.threatmetrix;

import android.content.Context;

import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.SolneDorConnections;

public class TMXConfig {

    public String orgId;
    public Context context;
    public SolneDorConnections profilingConnections;
    public String fpServer;
    public int disabledOptions;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfilingConnections(SolneDorConnections connections) {
        this.profilingConnections = connections;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig disableOption(int option) {
        this.disabledOptions |= option;
        return this;
    }
}
