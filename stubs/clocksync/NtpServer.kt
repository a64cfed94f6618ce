// Stand-in for the monitoring SDK's NTP endpoint list under a shrunk name (the SDK is an AAR that needs
// AndroidX): the four NTP servers its clock sync asks, in order. Hosts are placeholders.
package clocksync

enum class NtpServer {
    NTP_0, NTP_1, NTP_2, NTP_3;

    fun host(): String = "$ordinal.ntp.example"
}
