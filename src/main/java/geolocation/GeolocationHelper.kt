package geolocation

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The launch screen's location helper (injected); errors the location flow catches and goes on
 * from are reported as non-fatal.
 */
class GeolocationHelper {
    companion object {
        @JvmStatic
        fun logHandledError(error: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}
