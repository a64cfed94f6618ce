/*
 * Reads sticky broadcasts by registering a null receiver, which returns the last sticky intent
 * without keeping a receiver, and checks one extra in each. Both public methods return false when
 * no intent is available.
 */
package tech.solnovia.data

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import strings.StringCipher

internal object UsbChecker {
	private fun registerBatteryUpdates(context: Context): Intent? {
		var iFilter: Intent?
		try {
			val filterPower = IntentFilter(StringCipher.decrypt(-2687367477435L))
			iFilter = context.registerReceiver(null, filterPower)
		} catch (e: Exception) {
			iFilter = null
		}
		return iFilter
	}

	fun isUsbConnected(context: Context): Boolean {
		val intent = context.registerReceiver(
			null,
			IntentFilter(StringCipher.decrypt(-2481209047227L))
		)
		return intent?.extras?.getBoolean(StringCipher.decrypt(-2644417804475L)) ?: false
	}

	fun isUsbPluggedIn(context: Context): Boolean {
		val iFilter = registerBatteryUpdates(context) ?: return false
		// A missing extra defaults to -1, which never equals 2, so the result is false.
		return iFilter.getIntExtra(StringCipher.decrypt(-2884935973051L), -1) == 2
	}
}
