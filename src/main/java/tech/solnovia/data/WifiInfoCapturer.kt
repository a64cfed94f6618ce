package tech.solnovia.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

import app.logging2.LoggingBase

import tech.solnovia.db.WifiAccessPoint.Companion.toWifiAccessPoint
import tech.solnovia.db.WifiAccessPoint.Companion.toWifiItem
import tech.solnovia.dto.CollectionError
import tech.solnovia.dto.WiFiItem
import tech.solnovia.sdk.PermissionChecker

/**
 * Builds WiFiItem sets from the last scan results and reports an error text beside them.
 */
class WifiInfoCapturer(private val context: Context?, private val wifiManager: WifiManager?, private val permissionChecker: PermissionChecker) {
	companion object: LoggingBase()

	private var error: String? = null

	/**
	 * Null when there is no context, no ConnectivityManager, or the call throws. A metered active
	 * network is taken as a hotspot.
	 */
	private fun isHotSpot(): Boolean? = kotlin.runCatching {
		context?.getSystemService(ConnectivityManager::class.java)?.isActiveNetworkMetered
	}.getOrNull()

	/**
	 * Items are null only when permissions are missing or there is no WifiManager. Otherwise a set
	 * is returned, possibly with an error text.
	 */
	fun getWiFiItems() : Pair<Set<WiFiItem>?, String?> {
		if(!permissionChecker.hasWifiStatePermission || !permissionChecker.hasLocationPermissions) {
			return null to CollectionError.DENIED.description
		}

		wifiManager?: return null to CollectionError.NO_WIFI_MANAGER.description

		// Cleared on every call, so a message left by startScan is not reported here.
		error = null
		if(!wifiManager.isWifiEnabled){
			error = "Wifi service is disabled in the device"
		}

		val info = wifiManager.connectionInfo
        val scanResults = wifiManager.scanResults
		val wifiItems = scanResults.map {
			// Only the connected access point gets the metered check; all others carry null.
			val isHotSpot = if (it.BSSID != info.bssid) {
				null
			} else {
				isHotSpot()
			}
			it.toWifiAccessPoint(it.BSSID == info.bssid, isHotSpot).toWifiItem("")
		}.toMutableSet()
		// Adds the connected access point from connection info when the scan missed it. On
		// failure, the items so far are returned with the exception message.
		if(wifiItems.find { it.isConnected } == null &&
			info.bssid != null){
			// The list of scanned access points does not include the one we connect to
			kotlin.runCatching { info.toWifiAccessPoint().toWifiItem("") }.fold(
				onSuccess = {
					wifiItems.add(it)
				},
				onFailure = {
					logger.logWarn(it) { "" }
					return wifiItems to it.message
				})
		}
		return wifiItems to error
	}

	/**
	 * A permission failure is only recorded in error; a missing WifiManager returns silently.
	 */
	fun startScan() {
		if(!permissionChecker.hasWifiStatePermission || !permissionChecker.hasLocationPermissions) {
			error = "Wifi Scan can not be performed due to permission issue"
			return
		}
		wifiManager?: return
		wifiManager.startScan()
		logger.logMessage("Wifi scan requested")
    }
}
