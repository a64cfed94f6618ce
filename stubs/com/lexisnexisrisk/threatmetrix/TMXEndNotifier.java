// Stand-in for the ThreatMetrix SDK's completion callback (vendor SDK, not served on Maven Central).
package com.lexisnexisrisk.threatmetrix;

public interface TMXEndNotifier {
    void complete(SolneDorHandle.Result result);
}
