package app.di3

/**
 * The cookies plugin of [SdkContext]: keeps the device id that the web views' cookies carry. The
 * tracking setup hands it the visitor id once the tracker has one (TrackingConfigurer kind 1).
 */
class CookiesPlugin {
    @Volatile
    var deviceId: String? = null
}
