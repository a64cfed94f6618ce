/*
 * Builds a DeviceItem snapshot of the host app, the device build, the locale, system settings and
 * environment signals each time getDeviceItem is called. The time offset, language and package
 * name are captured once at construction. Resolution and app version are computed lazily on first
 * use, and the remaining values are read again on every call. getDeviceItem suspends while it
 * waits, with a timeout, for the ad-tracking query. Root, USB and mock-location checks are handed
 * to RootChecker, UsbChecker and the location service.
 */
package tech.solnovia.data

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import app.logging2.LoggingBase
import kotlinx.coroutines.withTimeout
import tech.solnovia.dto.DeviceItem
import tech.solnovia.sdk.AaidProvider
import tech.solnovia.sdk.AttestationStatusProvider
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class DeviceItemProvider(
	private val context: Context,
	private val aaidProvider: AaidProvider,
	private val attestationStatusProvider: AttestationStatusProvider,
	private val connectivityManager: ConnectivityManager?
) {
	companion object : LoggingBase() {
		/**
		 * Limit in milliseconds for the ad-tracking query in isTrackingLimited.
		 */
		private const val AAID_PROVIDER_TIMEOUT = 5000L
	}

	private val rootChecker = RootChecker(context)

	/**
	 * Offset of the default time zone from UTC in whole minutes at construction time, e.g. +5:30
	 * is 19,800,000 ms, which gives 330; a later zone change is not picked up.
	 */
	private val timeOffset: Int = run {
		val calendar = Calendar.getInstance()
		TimeUnit.MILLISECONDS.toMinutes(calendar.timeZone.getOffset(calendar.timeInMillis).toLong()).toInt()
	}

	/**
	 * Built from the default locale, e.g. "en_US"; a locale with no country gives a trailing
	 * underscore such as "en_".
	 */
	private val language = run {
		val locale = Locale.getDefault()
		"${locale.language}_${locale.country}"
	}

	private val screenResolution by lazy {
		val metrics = context.resources.displayMetrics
		"${metrics.widthPixels}x${metrics.heightPixels}"
	}

	/**
	 * Falls back to an empty string when the package lookup throws; a null versionName is turned
	 * into "" by orEmpty in getDeviceItem.
	 */
	private val applicationVersion by lazy {
		runCatching {
			context.packageManager.getPackageInfo(context.packageName, 0).versionName
		}.onFailure {
			logger.w(throwable = it) { "Problems during application version search" }
		}.getOrDefault("")
	}

	private val applicationPackage: String = context.packageName

	
	/**
	 * Takes the last known fix with the smallest accuracy radius across enabled providers,
	 * skipping providers with no fix, and reports whether that fix is flagged as mock; returns
	 * false when no fix exists.
	 */
	private fun checkMockLocation(): Boolean? {
		val lms = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		val providers = lms.getProviders(true)
		var bestLocation: Location? = null

		for (provider in providers) {
			val l = lms.getLastKnownLocation(provider) ?: continue
			if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
				bestLocation = l
			}
		}

		if (bestLocation != null) {
			// isMock is used from API 31 (S) on, and isFromMockProvider on older releases.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				if (bestLocation.isMock()) {
					return true
				}
			}
			else if (bestLocation.isFromMockProvider()) {
				return true
			}
		}
		return false
	}
	
	/**
	 * Read again on each access; false when the manager is null or the active network has no
	 * capabilities.
	 */
	private val vpnConnected: Boolean
		get() {
			val activeNetwork = connectivityManager?.activeNetwork
			val capabilities = connectivityManager?.getNetworkCapabilities(activeNetwork)
			return capabilities?.hasTransport(4) ?: false
		}

	/**
	 * True only when the global setting is exactly 1; a missing setting defaults to 0 and reads as
	 * false.
	 */
	private fun isPreferenceEnabled(preference: String): Boolean {
		return Settings.Global.getInt(context.contentResolver, preference, 0) == 1
	}

	/**
	 * A timeout or any other failure from the provider is reported as limited (true).
	 */
	private suspend fun isTrackingLimited() = runCatching {
		withTimeout(AAID_PROVIDER_TIMEOUT) {
			aaidProvider.isLimitAdTrackingEnabled()
		}
	}.getOrDefault(true)

	/**
	 * Arguments are evaluated top to bottom, so the wait of up to five seconds for ad tracking
	 * happens before the integrity token, root, mock-location and USB checks; adId is always empty
	 * here.
	 */
	suspend fun getDeviceItem(): DeviceItem {
		return DeviceItem(
			adId = "",
			appPackage = applicationPackage,
			appVersion = applicationVersion.orEmpty(),
			osVersion = Build.VERSION.RELEASE,
			fingerprint = Build.FINGERPRINT,
			brand = Build.BRAND,
			lang = language,
			limitAdTracking = isTrackingLimited(),
			model = Build.MODEL,
			resolution = screenResolution,
			sdkVersion = "5.2.5+9601",
			timeOffset = timeOffset,
			manufacter = Build.MANUFACTURER,
			product = Build.PRODUCT,
			device = Build.DEVICE,
			board = Build.BOARD,
			apiLevel = Build.VERSION.SDK_INT,
			tags = Build.TAGS,
			devEnabled = isPreferenceEnabled(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED),
			adbEnabled = isPreferenceEnabled(Settings.Global.ADB_ENABLED),
			vpnConnected = vpnConnected,
			integrityJwsResult =

			attestationStatusProvider.getPlayIntegrityApiToken()
			,
			checks = rootChecker.checkDevice(),
			mockLocationEnabled = checkMockLocation(),
			hasUsbConnection = UsbChecker.isUsbConnected(context),
			isCharging = UsbChecker.isUsbPluggedIn(context),
		)
	}
}
