/*
 * Builds a stored access point from a Wi-Fi scan result or from the connected network's info, and
 * turns an access point into a WiFiItem upload row. Both builders turn a null BSSID or SSID into
 * an empty string.
 */
package tech.solnovia.db

import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import tech.solnovia.dto.WiFiItem

/**
 * A Wi-Fi access point as seen by a scan or as the connected network.
 */
class WifiAccessPoint(
    val bssid: String,
    val ssid: String,
    val isConnected: Boolean,
    val level: Int? = null,
    val frequency: Int? = null,
    val channelWidth: Int? = null,
    val centerFreq0: Int? = null,
    val centerFreq1: Int? = null,
    val capabilities: String? = null,
    val isHotSpot: Boolean? = null,
) : Record() {
    /**
     * The connection-info builder fills only bssid, the SSID with its quotes removed ("Home" in
     * quotes becomes Home), rssi as level, and frequency. It always marks the point as connected
     * and leaves the channel fields, capabilities and hotspot null.
     */
    companion object {
        /**
         * The caller decides whether this scan entry is the connected network and whether it is a
         * hotspot.
         */
        fun ScanResult.toWifiAccessPoint(isConnected: Boolean, isHotSpot: Boolean?) = WifiAccessPoint(
            BSSID.orEmpty(), SSID.orEmpty(), isConnected, level, frequency, channelWidth,
            centerFreq0, centerFreq1, capabilities, isHotSpot,
        )

        /** The connected network, from the connection info. */
        fun WifiInfo.toWifiAccessPoint() = WifiAccessPoint(
            bssid.orEmpty(), ssid.orEmpty().removeSurrounding("\""), true, rssi, frequency,
        )

        /**
         * The row's timestamp is the Record timestamp, which was set when this access point object
         * was built.
         */
        fun WifiAccessPoint.toWifiItem(adId: String) = WiFiItem(
            adId = adId,
            bssid = bssid,
            isConnected = isConnected,
            ssid = ssid,
            level = level,
            frequency = frequency,
            channelWidth = channelWidth,
            centerFreq0 = centerFreq0,
            centerFreq1 = centerFreq1,
            capabilities = capabilities,
            isHotSpot = isHotSpot,
            timestamp = timestamp,
        )
    }
}
