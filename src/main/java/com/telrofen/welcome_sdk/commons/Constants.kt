package com.telrofen.welcome_sdk.commons

/**
 * Values the SDK is started with and the network layer reads: the API address, the API key and
 * session token sent in headers, and the value the security helpers were configured with.
 */
object Constants {
    @JvmField
    var baseUrl: String = ""

    @JvmField
    var apiKey: String? = null

    @JvmField
    var authToken: String? = null

    @JvmField
    var securityValue: String? = null

    /** The staging API addresses (the crash reporter tags events from them "stage"); none is configured here. */
    @JvmField
    val stageApiUrls: List<String> = emptyList()

    /** Thrown when a capture check finds the device environment unsafe (the ID capture's zoom test). */
    @JvmField
    val DEVICE_ENVIRONMENT_EXCEPTION = com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException()
}
