package app.session3

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import app.di3.SdkContext

/**
 * Applies one of several tracking settings.
 *
 * @param mode A constant indicating which configuration to apply:
 *   - 0 → Sets the Crashlytics key "X-Android-Version"
 *   - 1 → Sets the device ID of the cookies plugin of [SdkContext]
 *   - else → Sets the Crashlytics key "X-Android"
 *
 * @property mode Determines the configuration strategy to apply.
 */
class TrackingConfigurer(val mode: Int) : Function1<Any?, Unit> {

    /**
     * Executes the configuration selected by [mode].
     */
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                // Modes 0 and 2 expect a KeyValueBuilder; any other input throws
                // ClassCastException.
                val crashlytics = input as KeyValueBuilder
                crashlytics.key("X-Android-Version", "V2")
            }
            1 -> {
                // A null visitor ID leaves the existing device ID unchanged.
                val receivedVisitorId = input as String?
                receivedVisitorId?.let {
                    SdkContext.instance.cookiesPlugin.deviceId =
                        receivedVisitorId
                }
            }
            else -> {
                val crashlytics = input as KeyValueBuilder
                crashlytics.key("X-Android", "V3")
            }
        }
    }

    companion object {
        /**
         * Shared instances, one per mode; JvmField exposes them as static fields to Java callers.
         */
        @JvmField
        val versionKeys = TrackingConfigurer(0)

        @JvmField
        val deviceIdSetter = TrackingConfigurer(1)

        @JvmField
        val androidKeys = TrackingConfigurer(2)
    }
}
