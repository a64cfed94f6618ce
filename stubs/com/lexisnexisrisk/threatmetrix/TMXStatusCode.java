// Stand-in for the ThreatMetrix SDK's status codes (vendor SDK, not served on Maven Central).
package com.lexisnexisrisk.threatmetrix;

public enum TMXStatusCode {
    TMX_OK,
    TMX_NotYet,
    TMX_Connection_Error,
    TMX_HostNotFound_Error,
    TMX_NetworkTimeout_Error,
    TMX_Internal_Error,
    TMX_Interrupted_Error,
    TMX_Blocked,
    TMX_ConfigurationError
}
