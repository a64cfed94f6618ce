package com.evreren.mobile_sdk

/** The EvreRen SDK's facade. */
object EvreRen {
    private const val SDK_VERSION = "3.0.0"

    @JvmStatic
    fun sdkVersion(): String = SDK_VERSION
}
