// Stand-in for the NTP clock library's default parameters (Kronos' DefaultParam; the Android library is
// an AAR, not on Maven's class path): the request timeout and the longest accepted response time.
package ntp

object NtpDefaults {
    const val timeoutMs: Long = 6000L
    const val responseLimitMs: Long = 5000L
}
