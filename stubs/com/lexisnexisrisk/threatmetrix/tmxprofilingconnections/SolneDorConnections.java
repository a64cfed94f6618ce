// Stand-in for the ThreatMetrix SDK's profiling connections (vendor SDK, not served on Maven
// Central): keeps its retry count.
package com.lexisnexisrisk.threatmetrix.tmxprofilingconnections;

public class SolneDorConnections {

    public int retryTimes;

    public SolneDorConnections setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }
}
