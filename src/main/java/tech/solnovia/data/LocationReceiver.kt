/*
 * Receives location-update broadcasts and passes them to the SDK services instance when one
 * exists. Without an instance, the intent is stored through saveLastGpsIntent for later use. After
 * a successful update, the stored intent is cleared.
 */
package tech.solnovia.data

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.logging2.LoggingBase
import strings.StringCipher
import tech.solnovia.getPendingIntentMutableFlagOrZero
import tech.solnovia.sdk.XpointSdkServices

internal class LocationReceiver : BroadcastReceiver() {

	companion object : LoggingBase() {
		@JvmField
		internal val ACTION_PROCESS_UPDATES = StringCipher.decrypt(-402444875963L)

		/**
		 * Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and
		 * refresh its extras.
		 */
		fun getLocationPendingIntent(context: Context): PendingIntent {
			val intent = PendingIntent.getBroadcast(
				context,
				0,
				Intent(context, LocationReceiver::class.java).setAction(StringCipher.decrypt(-2949360482491L)),
				PendingIntent.FLAG_UPDATE_CURRENT or getPendingIntentMutableFlagOrZero()
			)

			return intent
		}
	}

	/**
	 * Receives incoming intents.
	 *
	 * @param context The application's environment.
	 * @param intent The Intent being received.
	 */
	override fun onReceive(context: Context, intent: Intent) {
		// Exceptions from the update are logged and swallowed, and in that case the stored intent
		// is left as it was.
		XpointSdkServices.getInstanceUnsafe()?.apply {
			try {
				updateAndroidEnvironmentGPS(intent)
				XpointSdkServices.saveLastGpsIntent(null)
				logger.i { StringCipher.decrypt(-67437426875L) }
			} catch (e: Exception) {
				logger.logErrorWithThrowable(StringCipher.decrypt(-187696511163L), e)
			}
		} ?:  XpointSdkServices.saveLastGpsIntent(intent).also {
			logger.i { StringCipher.decrypt(-290775726267L) }
		}
	}
}
