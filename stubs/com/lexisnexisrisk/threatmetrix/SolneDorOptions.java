// Stand-in for the ThreatMetrix SDK's profiling options (vendor SDK, not served on Maven Central):
// keeps the session id and location it is given.
package com.lexisnexisrisk.threatmetrix;

import android.location.Location;

public class SolneDorOptions {

    public String sessionID;
    public Location location;

    public SolneDorOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public SolneDorOptions setLocation(Location location) {
        this.location = location;
        return this;
    }
}
