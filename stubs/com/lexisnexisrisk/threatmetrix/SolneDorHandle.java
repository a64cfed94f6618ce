// Stand-in for the ThreatMetrix SDK's profiling handle (vendor SDK, not served on Maven Central):
// its Result carries the session id and status of a profiling run.
package com.lexisnexisrisk.threatmetrix;

public class SolneDorHandle {

    public static class Result {
        public final String sessionID;
        public final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
